/*
 * Turns a list of MemberProfile into name cards and, on a tap, starts DirectpayActivity with that
 * person's fullName and ppid. submitList swaps the whole list and redraws every row. getItemCount
 * and getItemViewType both decide only by whether the list is empty, so position never changes the
 * type. The click handler reads the lateinit context, so setContext has to be called before the
 * first tap.
 */
package directpaylist

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemWeldependantBinding
import app.model.MemberProfile
import directpaysearch.DirectpaySearchExtras
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.directpay.detail.DirectpayActivity

/**
 * Lists the people whose direct-pay use may be viewed; a tap opens that person's history. An empty
 * list shows a single placeholder row. View types: 512 = person row, 516 = no data.
 */
class DirectpayListAdapter : RecyclerView.Adapter<DirectpayListAdapter.ViewHolder>() {

    /**
     * Read only inside the click handler, so if it was never set the
     * UninitializedPropertyAccessException comes at the tap, not while binding.
     */
    private lateinit var context: Context

    /**
     * Starts empty, so the placeholder row shows before the first submitList.
     */
    private var personnelList: List<MemberProfile> = ArrayList()

    /**
     * The context that starts the history screen when a row is tapped.
     */
    fun setContext(context: Context) {
        this.context = context
    }

    fun submitList(list: List<MemberProfile>) {
        // The given list is stored without a copy, and notifyDataSetChanged rebinds every row
        // without item animations.
        personnelList = list
        notifyDataSetChanged()
    }

    /**
     * A list of 0 people gives a count of 1, and a list of 3 gives 3.
     */
    override fun getItemCount(): Int = if (personnelList.isEmpty()) 1 else personnelList.size

    override fun getItemViewType(position: Int): Int = if (personnelList.isEmpty()) 516 else 512

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The placeholder row binds nothing.
        if (holder.itemViewType == 512) {
            // Indexing holds because a 512 row exists only when the list is non-empty and the
            // count equals its size.
            val personnel = personnelList[position]
            with(holder.binding!!) {
                // The welfare-dependant row has no variables: the person's name is written here.
                txtItemweldependantName.text = personnel.fullName
                // The listener is set again on each bind, so a reused card opens the person it now
                // shows, not the one it was first bound to.
                cardView.setOnClickListener {
                    context.startActivity(Intent(context, DirectpayActivity::class.java).apply {
                        putExtra(DirectpayListExtras.FULL_NAME, personnel.fullName)
                        // The ppid is stored under DirectpaySearchExtras.ID, whose value is
                        // "refPpid".
                        putExtra(DirectpaySearchExtras.ID, personnel.ppid)
                    })
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = when (viewType) {
            // Rows are inflated with parent.context, so creating them needs no setContext.
            516 -> LayoutInflater.from(parent.context).inflate(R.layout.no_data_item, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.item_weldependant, parent, false)
        }
        return ViewHolder(itemView, viewType)
    }

    class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        /**
         * Bound only for person rows (512); the placeholder keeps null.
         */
        var binding: ItemWeldependantBinding? = null
            private set

        init {
            // The view type passed in from onCreateViewHolder decides this. A 516 holder keeps
            // binding null, and onBindViewHolder checks the type before it uses the binding with
            // !!.
            if (viewType == 512) {
                binding = DataBindingUtil.bind(itemView)
            }
        }
    }
}
