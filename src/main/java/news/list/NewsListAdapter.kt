/*
 * Shows a list of PinupTopic items in a RecyclerView and falls back to a single no-data row when
 * the list is empty. getItemCount and getItemViewType both depend on whether dataList is empty.
 * onCreateViewHolder inflates the matching layout, and the holder binds its layout only for data
 * rows. dataList and context are lateinit and are read on the first layout pass and on click, so
 * callers must assign both before the adapter is attached.
 */
package news.list

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemNewsBinding
import app.model.PinupTopic
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.news.detail.NewsActivity
import th.go.elreno.iHealthCare.util.myEnum.Pinup

class NewsListAdapter : RecyclerView.Adapter<NewsListAdapter.NewsViewHolder>() {

    lateinit var dataList: List<PinupTopic>
    lateinit var context: Context

    class NewsViewHolder(itemView: View,viewType:Int) : RecyclerView.ViewHolder(itemView) {

        var binding: ItemNewsBinding? =null

        init {

            // Only data rows (type 512) get a binding, and placeholder holders keep null, so any
            // code that touches binding has to check the view type first.
            if (viewType==512){
                binding = DataBindingUtil.bind(itemView)
            }

        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item so the placeholder row appears: three topics give
        // 3, and zero topics give 1.
        return if (dataList.isEmpty()) 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            dataList.isEmpty() -> 516
            else -> 512
        }
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        if (holder.getItemViewType() == 512) {
            holder.binding!!.item = dataList[position]
           // Both branches set visibility because a recycled holder keeps the previous row's
           // state. The icon shows only when pinup equals Pinup.Yes, and any other value, null
           // included, hides it.
           if(holder.binding!!.item!!.pinup == Pinup.Yes){
               holder.binding!!.pinImage.visibility = View.VISIBLE
           } else holder.binding!!.pinImage.visibility = View.GONE

            holder.binding!!.cardView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Reads productionSeqno from the holder's item at click time, so a rebound
                    // holder sends its current topic to NewsActivity under the key from
                    // NewsListViewModel.
                    val intent = Intent(context, NewsActivity::class.java)
                    intent.putExtra(NewsListViewModel.prdnSeqnoKey,  holder.binding!!.item!!.productionSeqno)
                    this@NewsListAdapter.context.startActivity(intent)
                }

            })
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsViewHolder {
        return NewsViewHolder(
            when (viewType) {
                512 -> {LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false)}
                516 -> {LayoutInflater.from(parent.context).inflate(R.layout.no_data_item, parent, false)}
                else -> {LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false)}
            }, viewType)

    }
}
