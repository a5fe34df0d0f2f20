/*
 * Shows a fixed list of DrugHospital entries that is given at construction and can't be replaced
 * afterwards. getItemCount returns the list size with no placeholder row, so an empty list shows
 * no rows at all.
 */
package hospitals

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemDrugHospitalBinding
import app.model.DrugHospital

import th.go.elreno.iHealthCare.R

/**
 * Lists the hospitals where one drug was received, one item_drug_hospital row each.
 */
class DrugHospitalAdapter(private val dataList: MutableList<DrugHospital>) :
    RecyclerView.Adapter<DrugHospitalAdapter.DrugHospitalViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugHospitalViewHolder {
        // Inflating through DataBindingUtil creates the binding together with the view, so the
        // holder keeps it and never looks up views again.
        val binding: ItemDrugHospitalBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_drug_hospital, parent, false)
        return DrugHospitalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DrugHospitalViewHolder, position: Int) {
        // setItem hands the entry to the row layout's bindings, which fill the views from it.
        holder.binding.setItem(dataList[position])
    }

    class DrugHospitalViewHolder(val binding: ItemDrugHospitalBinding) : RecyclerView.ViewHolder(binding.root)
}
