/*
 * Shows a news list. onCreate calls loadNews, which asks the view model to fetch the list. In the
 * fetch callback it fills the activity's single adapter and attaches it to the RecyclerView of the
 * data-bound layout. The binding and the view model are both lazy, and loadNews reads only the
 * view model before the callback, so setContentView runs when the callback first reads the
 * binding. Up navigation finishes the activity.
 */
package th.go.elreno.iHealthCare.presentation.news.list

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBindingBase
import news.list.NewsListAdapter
import news.list.NewsListViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R

@Suppress("PropertyName", "PrivatePropertyName")
class NewsListActivity : AppCompatActivity() {

    /**
     * There is one adapter per activity instance, and each loadNews result replaces its dataList.
     */
    private val adapter = NewsListAdapter()

    private val binding: ListBindingBase by lazy {
        DataBindingUtil.setContentView<ListBindingBase>(this, R.layout.activity_list_news)
    }
    private val viewModel: NewsListViewModel by lazy {
        ViewModelProviders
            .of(this)
            .get(NewsListViewModel::class.java)
            .also {
                Application
                    .component
                    .inject(it)
            }
    }

    fun loadNews() {
        title = "ข่าวสารจากกรมฯ"
        // A null response becomes an empty list, so the RecyclerView is still set up and simply
        // shows no rows.
        viewModel.fetchNewsList { pinupListApiResponse ->
            val pinupList = pinupListApiResponse
                ?.let { it.results!!.toMutableList() } ?: mutableListOf()

            bindingOf(this).recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@NewsListActivity)
                // The data and context are set on the adapter before it is attached, so the first
                // layout pass already has them.
                adapterOf(this@NewsListActivity).dataList = pinupList
                adapterOf(this@NewsListActivity).context = this@NewsListActivity
                adapter = adapterOf(this@NewsListActivity)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loadNews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()

        // Returns true for every item, so no item is passed on to the superclass handler.
        return true
    }

    companion object {

        fun bindingOf(activity: NewsListActivity): ListBindingBase {
            return activity.binding
        }

        fun adapterOf(activity: NewsListActivity): NewsListAdapter {
            return activity.adapter
        }
    }
}
