/*
 * Checks that BatchProgressAdapter still holds its one item after its own items are passed back to
 * setItems.
 */
package ui.profile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {

    @Test
    fun setItemsWithOwnItemsKeepsThem() {
        val adapter = BatchProgressAdapter(false)
        adapter.setItems(arrayListOf(BatchProgressModel(11, "Maths", 40, "40%")))
        // Feeds the adapter's own items back in as the new list.
        adapter.setItems(adapter.items)
        assertEquals(1, adapter.itemCount)
    }
}
