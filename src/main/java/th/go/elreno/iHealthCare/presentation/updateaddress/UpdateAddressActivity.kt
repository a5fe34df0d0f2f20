/*
 * Lets a signed-in person view and edit their address through a three-level province, area and
 * district picker that writes into the data-bound PersonProfile held in binding.data. setupViews
 * starts the profile fetch and the province list, then arms the province field. Each choice
 * arrives through onItemChosen, which stores it on the profile and starts the next level's fetch,
 * and that fetch's callback arms the next field. Clearing a level removes its value and every
 * level below it, and turns off the lower fields. Submitting validates and saves the profile
 * through the view model, then closes the screen.
 */
package th.go.elreno.iHealthCare.presentation.updateaddress

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.address.AddressUpdateViewModel
import app.databinding.NewsFormBinding
import app.model.PersonProfile
import address.AreaAddress
import address.DistrictAddress
import address.ProvinceAddress
import app.ui.helpers.AppHelpers
import app.ui.helpers.SearchDialogFragment
import app.ui.helpers.UserPreferences
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.main.MainActivity

/**
 * Receives choices from the list dialogs through onItemChosen, and uses the dialog tag to tell
 * which level was picked.
 */
class UpdateAddressActivity : AppCompatActivity(), SearchDialogFragment.ItemChoiceListener {

    /**
     * Both ids are read from preferences when the activity is constructed, and the !! throws if
     * either is absent.
     */
    private val userId: String = UserPreferences.getPid(Application.appContext)!!
    private val citizenId: String = UserPreferences.getPpid(Application.appContext)!!
    /**
     * The binding is created on first access, and binding.data holds the profile that every picker
     * and the submit button read and write.
     */
    private val binding: NewsFormBinding by lazy {
        DataBindingUtil.setContentView<NewsFormBinding>(this, R.layout.activity_update_address)
    }
    /**
     * The view model is injected here, right after it is obtained, so the first use of viewModel
     * gets a ready instance.
     */
    private val viewModel: AddressUpdateViewModel by lazy {
        val vm = ViewModelProviders.of(this)
            .get(AddressUpdateViewModel::class.java)
        Application.component.inject(vm)
        vm
    }

    /**
     * Maps of id to name for the currently loaded areas and districts, kept in response order for
     * the dialogs; a repeated id keeps only its last name.
     */
    val areas = LinkedHashMap<String, String>()
    val districts = LinkedHashMap<String, String>()

    private var pendingProvince: String? = null

    /**
     * Builds the screen, starts the loads, and installs the province, action and submit handlers.
     */
    fun setupViews() {

        title = "บันทึกปรับปรุงที่อยู่"

        loadAddress(citizenId)
        val newAddress = PersonProfile()
        binding.data = newAddress
        viewModel.setBinding(binding)

        val provinces = LinkedHashMap<String, String>()
        // Fills the provinces map from the response; when results is null the map stays empty, so
        // the dialog shows no entries.
        viewModel.fetchProvinces { response ->
            if (response!!.results != null) {
                for (province in response.results!!) {
                    provinces[province.provinceId!!] = province.provinceName!!
                }
            }
        }

        // Returning false from every branch lets the field handle the touch as usual after the
        // listener runs.
        binding.edtActivityupdateaddressProvince.setOnTouchListener(object : View.OnTouchListener {

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View, event: MotionEvent): Boolean {

                // A tap counts as on the clear icon when its x is within the drawable's width plus
                // 50 dp of the right edge: with width 1000 px, a 48 px icon and density 2, that is
                // 1000 - (48 + 100) = 852, so x >= 852 qualifies.
                if (event.action == MotionEvent.ACTION_UP) {

                    // A tap on the clear icon at the right edge resets the chosen province
                    if (binding.edtActivityupdateaddressProvince.compoundDrawables[2] != null
                        && event.x >= binding.edtActivityupdateaddressProvince.width - (binding.edtActivityupdateaddressProvince.compoundDrawables[2].bounds.width() + resources.displayMetrics.density * 50)) {

                        // With a province set, the icon clears province, area and district
                        // together, so no lower level points at a province that is no longer
                        // chosen.
                        if (binding.data?.province != null) {

                            binding.data?.province = null
                            binding.data?.area = null
                            binding.data?.district = null

                            // These no-op listeners stop the area and district fields from opening
                            // stale lists until a new province loads them again.
                            binding.edtActivityupdateaddressArea.setOnTouchListener { _, _ -> false }
                            binding.edtActivityupdateaddressDist.setOnTouchListener { _, _ -> false }

                            return false
                        }
                        else {
                            AppHelpers.helper.showListDialog(this@UpdateAddressActivity,provinces,"เลือกจังหวัด",supportFragmentManager,"PROVINCE")
                            return false
                        }
                    }
                    // A tap anywhere else on the field always opens the province list.
                    AppHelpers.helper.showListDialog(this@UpdateAddressActivity,provinces,"เลือกจังหวัด",supportFragmentManager,"PROVINCE")
                    pendingProvince = null
                }
                return false
            }
        })

        // The floating action button starts MainActivity and leaves this activity on the back
        // stack.
        binding.fabAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(this@UpdateAddressActivity, MainActivity::class.java))
            }
        })

        // Both checks read binding.data, so a profile whose flag is neither "P" nor "H" does
        // nothing on submit.
        binding.submitButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                val item = binding.data

                // For "P", validation runs before the confirm dialog, so an invalid form shows no
                // prompt.
                if (item?.flagPerson == "P") {
                    if (viewModel.validateAddress(this@UpdateAddressActivity,binding!!.data!!)) {
                        AppHelpers.helper.showSubmitConfirm("บันทึกปรับปรุงที่อยู่", "ยืนยันการปรับปรุงข้อมูลที่อยู่ อีเมล และเบอร์ติดต่อ", {
                                // After a successful save, the server message is shown, and
                                // confirming it closes the screen.
                                viewModel.saveAddress(binding!!.data!!, { response ->
                                    AppHelpers.helper.showConfirm(
                                        "บันทึกปรับปรุงที่อยู่",
                                        response!!.message,
                                        {
                                            finish()
                                        })
                                })
                            }, resources.getString(R.string.lb_commit))
                    }
                }

                // For "H", the confirm dialog opens first and validation runs only after the user
                // confirms.
                if (binding.data?.flagPerson == "H") {
                    AppHelpers.helper.showSubmitConfirm("บันทึกปรับปรุงที่อยู่", "ยืนยันการปรับปรุงข้อมูลที่อยู่ อีเมล และเบอร์ติดต่อ", {
                        if(viewModel.validateAddress(this@UpdateAddressActivity,binding!!.data!!)){
                            viewModel.saveAddress(binding!!.data!!, { response ->
                                AppHelpers.helper.showConfirm(
                                    "บันทึกปรับปรุงที่อยู่",
                                    response!!.message,
                                    {
                                        finish()
                                    })
                            })
                        }
                    },resources.getString(R.string.lb_commit))
                }
            }
        })
    }

    /**
     * Resets the area level for a new province and loads its areas; an empty id leaves the map
     * empty and the area field unarmed.
     */
    fun loadAreas(provinceId: String) {
        areas.clear()
        // Clearing area and district first keeps the profile from pairing a new province with the
        // old lower levels.
        binding.data?.area = null
        binding.data?.district = null
        if (provinceId.isNotEmpty()) {
            viewModel.fetchCitiesByProvince(provinceId) { response ->
                if (response?.results != null) {
                    for (area in response.results!!) {
                        areas[area.areaId!!] = area.areaName!!
                    }
                }

                // The area field is armed only inside the callback, so it opens no list until the
                // areas have arrived.
                binding.edtActivityupdateaddressArea.setOnTouchListener(object : View.OnTouchListener {

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onTouch(view: View, event: MotionEvent): Boolean {

                        if (event.action == MotionEvent.ACTION_UP) {

                            // A tap on the clear icon at the right edge resets the chosen area
                            if (binding.edtActivityupdateaddressArea.compoundDrawables[2] != null
                                && event.x >= binding.edtActivityupdateaddressArea.width - (binding.edtActivityupdateaddressArea.compoundDrawables[2].bounds.width() + resources.displayMetrics.density * 50)) {

                                // Clearing an area also clears the district and disarms the
                                // district field, just as the province clear does one level up.
                                if (binding.data?.area != null){
                                    binding.data?.area = null
                                    binding.data?.district = null

                                    binding.edtActivityupdateaddressDist.setOnTouchListener { _,_ -> false }

                                    return false
                                }

                                else {
                                    AppHelpers.helper.showListDialog(this@UpdateAddressActivity,areas,"เลือกอำเภอ",supportFragmentManager,"AREA" )
                                    return false
                                }
                            }
                            AppHelpers.helper.showListDialog(this@UpdateAddressActivity,areas,"เลือกอำเภอ",supportFragmentManager,"AREA" )
                        }
                        return false
                    }
                })
            }
        }
    }

    /**
     * Same pattern as loadAreas one level down: it clears the district, fetches sub-areas for the
     * area id, and arms the district field when they arrive.
     */
    fun loadDistricts(areaId: String) {
        districts.clear()
        binding.data?.district = null
        if (areaId.isNotEmpty()) {
            viewModel.fetchSubAreasByArea(areaId) { response ->
                if (response?.results != null) {
                    for (district in response.results!!) {
                        districts[district.distId!!] = district.distName!!
                    }
                }

                binding.edtActivityupdateaddressDist.setOnTouchListener(object : View.OnTouchListener {

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onTouch(view: View, event: MotionEvent): Boolean {

                        if (event.action == MotionEvent.ACTION_UP) {

                            // A tap on the clear icon at the right edge resets the chosen district
                            if (binding.edtActivityupdateaddressDist.compoundDrawables[2] != null
                                && event.x >= binding.edtActivityupdateaddressDist.width - (binding.edtActivityupdateaddressDist.compoundDrawables[2].bounds.width() + resources.displayMetrics.density * 50)) {

                                // At the district level there is nothing below to reset, so
                                // clearing only nulls the district.
                                if (binding.data?.district != null){
                                    binding.data?.district = null
                                    return false
                                }
                                else {
                                    AppHelpers.helper.showListDialog(this@UpdateAddressActivity,districts,"เลือกตำบล",supportFragmentManager,"DIST")
                                    return false
                                }
                            }
                            AppHelpers.helper.showListDialog(this@UpdateAddressActivity,districts,"เลือกตำบล",supportFragmentManager,"DIST")
                        }
                        return false
                    }
                })
            }
        }
    }

    /**
     * Fetches the saved profile by citizen id; a null or empty id starts no fetch.
     */
    private fun loadAddress(ppid: String?) {
        if (ppid != null && ppid.isNotEmpty()) {
            viewModel.fetchByPpid(ppid) { response ->

                if (response?.result != null){

                    // The fetched profile is copied into the binding, so edits go to the copy and
                    // not to the response object.
                    binding.data = (response.result)?.copy()

                    // For an "H" profile, the first layout section is hidden.
                    if(binding.data?.flagPerson.equals("H"))
                        binding.layoutFirst.visibility = View.GONE

                    // Replays the saved choices in province, area, district order, because each
                    // level's handler clears the levels below it; any other order would wipe the
                    // later values.
                    if(response.result?.province?.id != null){
                        onItemChosen(response.result?.province?.id!!,response.result?.province?.name!!,"PROVINCE")
                    }
                    if(response.result?.area?.id != null){
                        onItemChosen(response.result?.area?.id!!,response.result?.area?.name!!,"AREA")
                    }
                    if(response.result?.district?.id != null){
                        onItemChosen(response.result?.district?.id!!,response.result?.district?.name!!,"DIST")
                    }

                } else {

                    // With no saved profile, the form card and submit button are hidden and the
                    // second card is shown.
                    binding.cardFirst.visibility = View.GONE
                    binding.submitButton.visibility = View.GONE
                    binding.cardSecond.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Tags must match the strings passed to showListDialog; an unknown or null tag is ignored.
     */
    override fun onItemChosen(key: String, value: String, tag: String?) {

        when(tag){
            "PROVINCE" -> {
                // Choosing a value removes the field's error and its compound drawables.
                binding.edtActivityupdateaddressProvince.setError(null)
                binding.edtActivityupdateaddressProvince.setCompoundDrawables(null,null,null,null)

                // A fresh ProvinceAddress is made for each choice rather than changing the
                // existing one.
                binding.data?.province = ProvinceAddress()
                binding.data?.province?.name = value
                binding.data?.province?.id = key

                // Triggers the area fetch, which also clears the current area and district.
                loadAreas(key)
            }

            "AREA" -> {
                binding.edtActivityupdateaddressArea.setError(null)
                binding.edtActivityupdateaddressArea.setCompoundDrawables(null,null,null,null)

                binding.data?.area = AreaAddress()
                binding.data?.area?.id = key
                binding.data?.area?.name = value

                // Triggers the district fetch, which also clears the current district.
                loadDistricts(key)
            }

            "DIST" -> {
                // A district choice starts no fetch, since it is the last level.
                binding.data?.district = DistrictAddress()
                binding.data?.district?.id = key
                binding.data?.district?.name = value
            }
        }
    }

    /**
     * The Up arrow is enabled only when an action bar exists; onOptionsItemSelected handles it by
     * finishing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_address)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        setupViews()
    }

    /**
     * Returns true for every menu item, so no item is passed on to other handlers, even though
     * only Home acts.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return true
    }

}
