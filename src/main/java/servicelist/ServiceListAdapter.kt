/*
 * Shows the rates a service search returned, or one no-data row when there are none. getItemCount
 * and getItemViewType both key on whether items is empty, and onCreateViewHolder picks the layout
 * by that type. Only rate rows get a binding and a click. The click opens ServiceActivity with the
 * rate's medSeqno, using the context from setContext, so setContext must be called before a row is
 * tapped.
 */
package servicelist

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemServiceChargeBinding
import app.model.Medicine
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.service.detail.ServiceActivity

class ServiceListAdapter : RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder>() {

    /**
     * Read only in the row click; tapping a row before setContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private var items: List<Medicine> = ArrayList()

    fun setContext(context: Context) {
        this.context = context
    }

    fun setItems(items: List<Medicine>) {
        this.items = items
        // Redraws everything, since the count can flip between the single no-data row and the full
        // list.
        notifyDataSetChanged()
    }

    // An empty list still shows one "no data" row
    override fun getItemCount(): Int {
        return if (items.isEmpty()) {
            1
        } else {
            items.size
        }
    }

    // 516 marks the "no data" row, 512 a rate row
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) {
            516
        } else {
            512
        }
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        if (holder.itemViewType == 512) {
            // Type 512 arises only when items is non-empty, so position indexes a real rate.
            val item = items[position]
            holder.binding!!.item = item
            holder.binding!!.cardView.setOnClickListener {
                val intent = Intent(context, ServiceActivity::class.java)
                // A rate without medSeqno is sent as 0L, so the extra is always a Long.
                intent.putExtra(ServiceListViewModel.KEY_SERVICE_ID, item.medSeqno ?: 0L)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        return ServiceViewHolder(when (viewType) {
            516 -> LayoutInflater.from(parent.context).inflate(R.layout.no_data_item, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.item_service_charge, parent, false)
        }, viewType)
    }

    class ServiceViewHolder(
        view: View, viewType: Int
    ) : RecyclerView.ViewHolder(view) {

        var binding: ItemServiceChargeBinding? = null
        init {
            // The no-data layout is never bound, so its holder keeps a null binding.
            if (viewType == 512) {
                binding = DataBindingUtil.bind(view)
            }
        }
    }
}
