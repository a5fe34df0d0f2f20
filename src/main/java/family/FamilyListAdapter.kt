/*
 * Shows dependants as item_family cards through data binding and opens FamilyActivity for the
 * tapped one, passing its pid, ppid and currentStatus under the keys of extras.IntentKeys. The row
 * count and view type depend only on whether dataList is empty, so either every row is a member
 * card or the single no-data row is shown. Rows are inflated with the parent's context, while the
 * click handler needs the context given to setContext.
 */
package family

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFamilyBinding
import app.model.MemberProfile
import extras.IntentKeys
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.family.detail.FamilyActivity

/**
 * Lists the dependants; a tap opens the member's rights. An empty list shows one "no data" row.
 */
class FamilyListAdapter : RecyclerView.Adapter<FamilyListAdapter.FamilyViewHolder>() {

    /**
     * Starts FamilyActivity; must be set before a row is tapped.
     */
    private lateinit var context: Context
    /**
     * Starts as emptyList(), so the no-data row shows until the first submitList.
     */
    private var dataList: List<MemberProfile> = emptyList()
    /**
     * pid of the rights owner whose dependants are listed.
     */
    private var refPid: String? = null

    fun setContext(context: Context) {
        this.context = context
    }

    fun submitList(list: List<MemberProfile>) {
        // The list is stored without a copy, and every row is rebound.
        dataList = list
        notifyDataSetChanged()
    }

    fun setRefPid(refPid: String) {
        this.refPid = refPid
    }

    /**
     * An empty list gives a count of 1, and position 0 then gets type 516.
     */
    override fun getItemCount(): Int = if (dataList.isEmpty()) 1 else dataList.size

    // 516 marks the "no data" row, 512 a member row
    override fun getItemViewType(position: Int): Int = if (dataList.isEmpty()) 516 else 512

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyViewHolder {
        return FamilyViewHolder(when (viewType) {
            516 -> LayoutInflater.from(parent.context).inflate(R.layout.no_data_item, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.item_family, parent, false)
        }, viewType)
    }

    override fun onBindViewHolder(holder: FamilyViewHolder, position: Int) {
        if (holder.itemViewType == 512) {
            val member = dataList[position]
            // Setting item lets the item_family layout fill the card from this member on its next
            // rebind.
            holder.binding!!.item = member
            // Replaced on every bind, so a reused card opens the member that is now bound to it.
            holder.binding!!.cardView.setOnClickListener {
                val intent = Intent(context, FamilyActivity::class.java)
                intent.putExtra(IntentKeys.PID, member.pid)
                intent.putExtra(IntentKeys.PPID, member.ppid)
                intent.putExtra(IntentKeys.CURRENT_STATUS, member.currentStatus)
                context.startActivity(intent)
            }
        }
    }

    class FamilyViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        /**
         * Null for the "no data" row, which is never bound.
         */
        var binding: ItemFamilyBinding? = null

        init {
            // A 516 holder keeps binding null. onBindViewHolder checks the view type first, so the
            // !! never meets that null.
            if (viewType == 512) {
                binding = DataBindingUtil.bind(view)
            }
        }
    }
}
