/*
 * Lists TextItemModel attachments in a RecyclerView using the same empty-list scheme as the news
 * list. An empty dataList gives one no-data row of type 516, and otherwise each item gets one
 * bound row of type 512. Tapping a row's text opens it according to its file type. dataList and
 * context are lateinit and must be assigned before the adapter is used.
 */
package news.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MoreDetailItemBinding
import app.model.file.TextItemModel
import app.ui.helpers.AppHelpers
import th.go.elreno.iHealthCare.R

class MoreDetailAdapter : RecyclerView.Adapter<MoreDetailAdapter.MoreDetailViewHolder>() {

    lateinit var dataList: List<TextItemModel>
    lateinit var context: Context

    class MoreDetailViewHolder(itemView: View,viewType:Int) : RecyclerView.ViewHolder(itemView) {

        var binding: MoreDetailItemBinding? =null

        init {

            if (viewType==512){
                binding = DataBindingUtil.bind(itemView)
            }

        }
    }

    override fun getItemCount(): Int {
        return if (dataList.isEmpty()) 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            dataList.isEmpty() -> 516
            else -> 512
        }
    }

    override fun onBindViewHolder(holder: MoreDetailViewHolder, position: Int) {
        if (holder.getItemViewType() == 512) {
            holder.binding!!.model =dataList[position]
            holder.binding!!.textView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The type is upper-cased, so "png", "Png" and "PNG" all match. Unlisted
                    // types, or a null model or type, fall through, and the tap does nothing.
                    when(holder.binding?.model?.type?.uppercase()){

                        "PNG",
                            "JPG"-> {
                            // Images are passed as their relative path, while PDFs get the media
                            // base prepended below.
                            AppHelpers.helper.showImageDialog(context, holder.binding?.model?.path!!)
                        }

                        "PDF"->{
                            // No separator is added, so the path "a/b.pdf" becomes the base
                            // followed directly by "a/b.pdf", and the base must end with a slash.
                            val url = System.getProperty("ihealthcare.mediaUrl", "https://media.example/ImageBucket/") + holder.binding?.model?.path!!
                           AppHelpers.helper.openPdfInChrome(context,url)
                        }


                    }

                }

            })
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MoreDetailViewHolder {
        return MoreDetailViewHolder(
            when (viewType) {
                512 -> {LayoutInflater.from(parent.context).inflate(R.layout.item_moredetail, parent, false)}
                516 -> {LayoutInflater.from(parent.context).inflate(R.layout.no_data_item, parent, false)}
                else -> {LayoutInflater.from(parent.context).inflate(R.layout.item_moredetail, parent, false)}
            }, viewType)

    }
}
