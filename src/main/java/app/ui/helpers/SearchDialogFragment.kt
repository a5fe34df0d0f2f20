package app.ui.helpers

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.go.elreno.iHealthCare.R

/**
 * Shows the values of a key-to-value map in a searchable list and reports the chosen entry's key
 * and value. initialize must be called before the dialog view is built, or the list is empty and
 * the search box is hidden.
 */
class SearchDialogFragment : DialogFragment() , ItemSelectListener {

    /**
     * Dialog header is used to display title. Title can be set via instance method
     */
    private var headerView: TextView? = null

    /**
     * Adapter instance which holds every item in data list
     */
    private var adapter: SearchAdapter? = null

    /**
     * Dialog title
     */
    private var title: String? = null

    /**
     * Dialog data map whose values are shown by [adapter]
     */
    private var dataMap: LinkedHashMap<String, String>? = null

    /**
     * Holds EditText instance of Dialog .This is helpful to obtain search query
     */
    private var searchEdit: EditText? = null

    /**
     * Instance of callback listener which will be helpful to check if user has selected an
     * item from Dialog
     *
     * @see ItemChoiceListener
     */
    private var listener: ItemChoiceListener? = null

    private var recyclerView: RecyclerView? = null

    private var headerTextColor: Int = 0

    private var headerBackgroundColor: Int = 0

    /**
     * [AlertDialog.Builder] to build AlertDialog
     */
    private var dialogBuilder: AlertDialog.Builder? = null

    /**
     * [AlertDialog] which contains all dialog elements. A handle is required to dismiss it
     * after an item is chosen
     */
    private var dialog: AlertDialog? = null

    private var cache: HashMap<Any, Any>? = null

    interface ItemChoiceListener {
        fun onItemChosen(id: String, value: String, type: String?)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = activity!!.layoutInflater.inflate(R.layout.dialog_selected, null)

        // Dialog Builder builds the dialog around the inflated view
        dialogBuilder = AlertDialog.Builder(activity!!)
        // A color of 0 means unset; any other value is read as a color resource id, not a raw
        // color.
        headerView = dialogView.findViewById(R.id.header) as TextView
        headerView!!.text = title
        if (headerTextColor != 0) {
            headerView!!.setTextColor(resources.getColor(headerTextColor))
        }
        if (headerBackgroundColor != 0) {
            headerView!!.setBackgroundColor(resources.getColor(headerBackgroundColor))
        }

        searchEdit = dialogView.findViewById(R.id.edt_dialog_search) as EditText

        if (dataMap != null) {
            // Values are copied in map iteration order; LinkedHashMap keeps insertion order, so
            // row text maps back to its key.
            val valueList = ArrayList(dataMap!!.values)
            adapter = SearchAdapter(this, valueList)
            recyclerView = dialogView.findViewById(R.id.list_item)
            recyclerView!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView!!.adapter = adapter
            // Lists of five or fewer entries hide the search box, e.g. 5 entries show no search
            // field while 6 do.
            if (dataMap != null && dataMap!!.size < 6) {
                searchEdit!!.visibility = View.GONE
            }
        } else {
            adapter = SearchAdapter(this, ArrayList())
            // If there no data list to show, then obviously there is no requirement of
            // showing search view in dialog
            searchEdit!!.visibility = View.GONE
        }

        dialogBuilder!!.setView(dialogView)
        dialogBuilder!!.setCancelable(false)

        // Create AlertDialog
        dialog = dialogBuilder!!.create()
        return dialog!!
    }

    override fun onStart() {
        super.onStart()

        // Add text watcher to obtain search string
        searchEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val searchString = searchEdit!!.text.toString()
                // Filtering runs off the main thread; its results replace the adapter's list when
                // published.
                adapter!!.getFilter().filter(searchString)
                adapter!!.notifyDataSetChanged()
            }
        })
    }


    /**
     * Sets the item choice listener, the data map and the dialog title
     */
    fun initialize(listener: ItemChoiceListener, dataMap: LinkedHashMap<String, String>, title: String): SearchDialogFragment {
        // The map is kept by reference, not copied, and its keys are used later to resolve the
        // chosen value.
        this.listener = listener
        this.dataMap = dataMap
        this.title = title
        return this
    }


    /**
     * Callback which is called when user selects item in Dialog. This is communicated via
     * [ItemSelectListener] interface
     *
     * @param item : item name which user has selected
     */
    override fun onItemSelected(item: String) {
        // Without a listener a tap neither reports the choice nor dismisses the dialog.
        if (listener != null) {
            val valueList = ArrayList(dataMap!!.values)
            // The key is found by the first index of the value text, so when two keys share a
            // value the earlier key is always reported.
            val mapIndex = valueList.indexOf(item)
            val mapKey = dataMap!!.keys.toTypedArray()[mapIndex]

            listener!!.onItemChosen(mapKey, item, tag)
            // After callback notification dismiss the dialog
            dialog!!.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // remember to clean the cache
        clearCache()
    }

    /*
     * Clears the cache map.
     */
    fun clearCache() {
        if (cache != null) {
            cache!!.clear()
        }
    }
}
