/*
 * Shows batches as checkbox rows, one per BatchProgressModel in items. The adapter passes each
 * model and the current callback to BatchProgressViewHolder.bind, which sets the text and checked
 * state, writes clicks back into the model's isSelected and reports them. Every bind also reports
 * the model's progress, so setItems and setCallback, which rebind all rows, repeat those reports.
 */
package ui.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.thor.cxfes.R

class BatchProgressAdapter(@JvmField val isCompact: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    interface BatchCallback {
        fun onBatchProgressUpdated(batchId: Int, batchName: String, progress: Int, progressText: String)
        fun onBatchSelected(isSelected: Boolean, batchName: String)
    }

    @JvmField
    var callback: BatchCallback? = null
    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false), isCompact)
    }

    /**
     * Copies into the existing list.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        // Copying first keeps this working when the caller passes this.items itself, which clear
        // would otherwise empty before addAll.
        val copy = ArrayList(items)
        this.items.clear()
        this.items.addAll(copy)
        notifyDataSetChanged()
    }

    fun setCallback(callback: BatchCallback) {
        this.callback = callback
        notifyDataSetChanged()
    }
}

class BatchProgressViewHolder(itemView: View, private val isCompact: Boolean) : RecyclerView.ViewHolder(itemView) {

    fun bind(model: BatchProgressModel, callback: BatchProgressAdapter.BatchCallback?) {
        // The inflated layout's root must be a CheckBox or this cast throws.
        val checkBox = itemView as CheckBox
        // For example, name Physics with progressText 40% reads "Physics 40%" unless compact.
        checkBox.text = if (isCompact) model.batchName else "${model.batchName} ${model.progressText}"
        checkBox.isChecked = model.isSelected
        // Replaced on every bind, so a recycled row updates only its current model.
        checkBox.setOnClickListener {
            model.isSelected = checkBox.isChecked
            callback?.onBatchSelected(checkBox.isChecked, model.batchName)
        }
        callback?.onBatchProgressUpdated(model.batchId, model.batchName, model.progress, model.progressText)
    }
}
