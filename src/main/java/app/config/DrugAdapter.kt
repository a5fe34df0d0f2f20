/*
 * Shows a drug history list in a RecyclerView where each DrugHistory row is drawn either as a
 * section header or as a clickable drug item. An empty list shows one placeholder row instead.
 * getItemCount and getItemViewType pick the row kind from dataList, and onCreateViewHolder
 * inflates the matching layout. DrugViewHolder then binds the data binding for that kind, and
 * onBindViewHolder fills it and forwards item clicks to clickedListener.
 */
package app.config

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemDrugBinding
import app.databinding.ItemDrugSectionBinding
import app.model.DrugHistory

import th.go.elreno.iHealthCare.R

class DrugAdapter(
        private var dataList: List<DrugHistory>,
        var clickedListener: (DrugHistory) -> Unit) : RecyclerView.Adapter<DrugAdapter.DrugViewHolder>() {

    /**
     * View type keys returned by getItemViewType and matched in onCreateViewHolder,
     * onBindViewHolder and DrugViewHolder; they only need to differ from each other.
     */
    companion object {
        private const val T_ITEM_ID = 512
        private const val T_NO_DATA_ID = 516
        private const val T_SECTION_ID = 517
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the no-data layout appears, and getItemViewType
        // must then answer without reading dataList[0], which would throw.
        return if (dataList.isNotEmpty())
            dataList.size
        else
            1
    }
    override fun getItemViewType(position: Int): Int {
        return if (dataList.isNotEmpty()) {
            if (dataList[position].isSectionHeader) T_SECTION_ID else T_ITEM_ID
        } else
            T_NO_DATA_ID
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when(viewType) {
        T_NO_DATA_ID -> DrugViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.no_data_item, parent, false),viewType)
        T_SECTION_ID -> DrugViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_drug_section, parent, false),viewType)
        T_ITEM_ID -> DrugViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_drug, parent, false),viewType)
        else -> DrugViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_drug, parent, false),viewType)
    }

    override fun onBindViewHolder(holder: DrugViewHolder, position: Int) {
        when(holder.itemViewType) {
            T_NO_DATA_ID -> {}
            T_ITEM_ID -> {
                val drug = dataList[position]
                holder.itemBinding!!.let {
                    it.setDrug(drug)
                    // The listener is set again on every bind, so a recycled view reports the drug
                    // it now shows and not the one it held before.
                    it.itemLayout.setOnClickListener({clickedListener(drug)})
                }
            }
            T_SECTION_ID -> {
                holder.sectionBinding!!.let {
                    it.setItem(dataList[position])
                }
            }
            else-> {}
        }
    }

    class DrugViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder(view) {
        var itemBinding: ItemDrugBinding? = null
        var sectionBinding: ItemDrugSectionBinding? = null

        /**
         * Only item and section views get a binding, so a no-data or unknown-type holder keeps
         * both fields null and onBindViewHolder must not dereference them for those types.
         */
        init {
            when(viewType) {
                T_ITEM_ID->itemBinding=DataBindingUtil.bind<ItemDrugBinding>(view)
                T_SECTION_ID->sectionBinding=DataBindingUtil.bind<ItemDrugSectionBinding>(view)
            }
        }
    }
}
