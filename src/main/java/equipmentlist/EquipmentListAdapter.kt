/*
 * Shows Equipment items in a RecyclerView, with one placeholder row when the list is empty. The
 * view type picks the layout that onCreateViewHolder inflates and whether the holder binds it.
 * onBindViewHolder then fills the equipment rows and opens EquipmentActivity when a row is tapped.
 * Both context and dataList must be set before the adapter is attached.
 */
package equipmentlist

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBindingBase
import app.model.Equipment
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.equipment.detail.EquipmentActivity

class EquipmentListAdapter : RecyclerView.Adapter<EquipmentListAdapter.EquipmentViewHolder>(){

    lateinit var context: Context
    /**
     * Every count and type query reads this, so reading it before it is assigned throws.
     */
    lateinit var dataList: List<Equipment>
    // An empty list still shows one "no data" row
    override fun getItemCount(): Int {
        return if (dataList.isEmpty()) {
            1
        } else {
            dataList.size
        }
    }

    // 516 marks the "no data" row, 512 an equipment row
    override fun getItemViewType(position: Int): Int {
        return if (dataList.isEmpty()) {
            516
        } else {
            512
        }
    }

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        if (holder.itemViewType == 512) {
            // The binding is non-null here because type 512 holders bind their view in init.
            holder.binding!!.item = dataList[position]
            holder.binding!!.cardView.setOnClickListener {
                val intent = Intent(context, EquipmentActivity::class.java)
                // EquipmentActivity gets the sequence number as a string extra under the key "id".
                intent.putExtra("id",dataList[position].eqpSeqno?.toInt().toString())
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder {
        return EquipmentViewHolder(when(viewType) {
            516 -> LayoutInflater.from(parent.context).inflate(R.layout.no_data_item, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.item_equipment, parent, false)
        }, viewType)
    }

    class EquipmentViewHolder(
        view: View, viewType: Int
    ) : RecyclerView.ViewHolder(view) {

        var binding: CardItemBindingBase? = null
        init {
            // The placeholder layout is never bound, so binding stays null for type 516.
            if (viewType == 512) {
                binding = DataBindingUtil.bind(view)
            }
        }
    }

}
