package app.ui.helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFilterBinding
import java.util.LinkedList
import th.go.elreno.iHealthCare.R

/**
 * Adapter is derived from [RecyclerView.Adapter] and implements [Filterable]
 * in order to support search query provided by user.
 *
 * @param listener : instance of [ItemSelectListener] callback instance
 */
class SearchAdapter(private val listener: ItemSelectListener, dialogList: ArrayList<String>) : RecyclerView.Adapter<SearchAdapter.ItemViewHolder>(), Filterable {

    /**
     * This is the caller's list itself; filtering clears and refills it in place.
     */
    private val dataList: ArrayList<String> = dialogList

    private var filter: ItemFilter? = null

    /**
     * View holder which holds view reference to each item inflated
     */
    inner class ItemViewHolder(itemView: View, type: Int) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemFilterBinding? = null
            private set


        init {
            if (type == TYPE_EMPTY) {
            } else if (type == TYPE_ITEM) {
                binding = DataBindingUtil.bind(itemView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list still yields one row, which uses the no-data layout.
        return if (dataList.size > 0) {
            TYPE_ITEM
        } else {
            TYPE_EMPTY
        }
    }

    /**
     * Create view holder which maintains reference to each view inflated from itemView
     *
     * @param parent   : Root item view
     * @param viewType : type of view
     * @return new instance of [ItemViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val itemView: View

        when (viewType) {
            TYPE_EMPTY ->
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.no_data_item, parent, false)
            TYPE_ITEM ->
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
            else ->
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        }

        return ItemViewHolder(itemView, viewType)
    }

    /**
     * Binding each view component with real data. This is achieved by calling
     * holder.view.setText(data). Here holder instance is derived from class [ItemViewHolder]
     *
     * @param holder   : ViewHolder reference
     * @param position : Current position
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The empty row has no binding, so only item rows are filled.
        if (holder.itemViewType == TYPE_ITEM) {
            val item = dataList[position]
            holder.binding!!.filterItem.text = item
            // Each row captures its own text, so a tap reports the value shown even after
            // refiltering.
            holder.binding!!.filterRow.setOnClickListener { listener.onItemSelected(item) }
        }
    }

    /**
     * [Filterable.getFilter] method implementation which returns custom filter.
     * This custom Filter implementation is used to perform search query
     *
     * @return : [Filter]
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            // Created once, on first use, so the filter snapshots the list as it is at that
            // moment.
            filter = ItemFilter(this, dataList)
        }
        return filter!!
    }

    /**
     * Custom filter implementation for custom filter. This class basically
     * overrides two methods of [Filter] performFiltering and publishResults
     */
    private class ItemFilter
    /**
     * Initializing primary data set
     *
     * @param originalList : data set
     */
    (private val adapter: SearchAdapter, originalList: List<String>) : Filter() {
        // A separate copy keeps the full set, while dataList shrinks to the matches.
        private val dialogDataList: MutableList<String> = LinkedList(originalList)
        private val filteredList: MutableList<String>

        init {
            this.filteredList = ArrayList()
        }

        override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
            // filteredList is reused across runs, so each run hands publishResults its own copy:
            // a newer run may refill filteredList before the main thread publishes this one.
            filteredList.clear()
            val results = Filter.FilterResults()
            // An empty query restores every original entry.
            if (constraint.length == 0) {
                filteredList.addAll(dialogDataList)
            } else {
                // Spaces and control characters are trimmed, and matching is a case-insensitive
                // substring test, e.g. " Ban " matches "banana". A spaces-only query trims to
                // empty and matches everything.
                val filterPattern = constraint.toString().trim { it <= ' ' }.toLowerCase()
                for (item in dialogDataList) {
                    if (item!=null) {
                        if (item.toLowerCase().contains(filterPattern.toLowerCase())) {
                            filteredList.add(item)
                        }
                    }
                }
            }
            results.values = ArrayList(filteredList)
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
            adapter.dataList.clear()
            adapter.dataList.addAll(results.values as ArrayList<String>)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Returns 1 for an empty list so the no-data row can appear.
        if (dataList.size == 0) {
            return 1
        } else {
            return dataList.size
        }
    }

    companion object {
        private val TYPE_ITEM = 1
        private val TYPE_EMPTY = 2
    }
}
