/*
 * Shows a list of ListItem entries in a RecyclerView as header rows and direct-pay detail rows, or
 * as a single no-data row when the list is empty. getItemViewType picks a view type code for each
 * position, onCreateViewHolder inflates the layout for that code, and ViewHolder creates a data
 * binding only for the detail and header codes. onBindViewHolder then fills whichever binding
 * matches the holder's type. Both context and dataList are lateinit, so they must be assigned
 * before the RecyclerView first asks for a count or a bind.
 */
package app.directpay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDirectpayDetailBinding
import app.databinding.TextItemBinding
import app.model.ListItem
import app.ui.helpers.AppHelpers
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.util.myEnum.EnumViewType

// View types: 512 = detail row, 516 = no data, 517 = header
class DirectpayAdapter : RecyclerView.Adapter<DirectpayAdapter.ViewHolder>() {

    lateinit var context: Context
    lateinit var dataList: List<ListItem>

    /**
     * An empty list still reports one item, so the no-data row can appear: a size of 0 gives 1,
     * and a size of 3 gives 3.
     */
    override fun getItemCount(): Int = if (dataList.isEmpty()) 1 else dataList.size

    override fun getItemViewType(position: Int) =
        if (dataList.isEmpty())
            /**
             * When the list is empty, the position is not read, so the single placeholder position
             * never indexes into dataList.
             */
            516
        else {
            when {
                dataList[position].viewTypeEnum == EnumViewType.HEADER -> 517
                else -> 512
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's stored type is read rather than recomputed, so it matches the binding that
        // the holder created in its init block.
        val viewType = holder.itemViewType
        // Type 516 has no branch here, so the no-data row is shown as inflated with nothing bound.
        when (viewType) {
            512 -> {
                with(holder.detailBinding!!) {
                    item = dataList[position].directpayHospital
                    detailButton.setOnClickListener { AppHelpers.helper.showDirectPayDetail(context, dataList[position].directpayHospital) }
                    // Every detail row needs directpayHospital with a non-null transAmt, or the !!
                    // throws. Negative amounts turn both texts red, others gray, since a recycled
                    // row keeps its earlier colour.
                    if (dataList[position].directpayHospital?.transAmt!! < 0) {
                        amountText.setTextColor(ContextCompat.getColor(context, R.color.red))
                        feeText.setTextColor(ContextCompat.getColor(context, R.color.red))
                    } else {
                        amountText.setTextColor(ContextCompat.getColor(context, R.color.material_gray_900))
                        feeText.setTextColor(ContextCompat.getColor(context, R.color.material_gray_900))
                    }
                }
            }
            517 -> {
                with(holder.headerBinding!!) {
                    // A header row is bound to the whole ListItem, not to its directpayHospital.
                    model = dataList[position]
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View
        when (viewType) {
            512 -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_directpay_detail, parent, false)
            }
            517 -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header, parent, false)
            }
            516-> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.no_data_item, parent, false)
            }
            else -> {
                // An unknown type falls back to the detail layout, but ViewHolder creates no
                // binding for it, so both bindings stay null.
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_directpay_detail, parent, false)
            }
        }
        return ViewHolder(itemView, viewType)
    }


    class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        var detailBinding: ItemDirectpayDetailBinding? = null
            /**
             * The private setter means only the init block can set this binding.
             */
            private set

        var headerBinding: TextItemBinding? = null
            private set

        /**
         * Only 512 and 517 create a binding, and each creates exactly one. Type 516 leaves both
         * null, which is safe because onBindViewHolder never reads a binding for that type.
         */
        init {
            when(viewType) {
                512 -> {
                    detailBinding = DataBindingUtil.bind(itemView)
                }
                517 -> {
                    headerBinding = DataBindingUtil.bind(itemView)
                }
            }

        }
    }
}
