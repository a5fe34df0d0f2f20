/*
 * Lets the user build hospital search criteria and hands them to the hospital list screen. Taps on
 * the type, disease and advance rows toggle circle backgrounds, which double as the selection
 * state, and write matching values into a HospitalInfo that serves as the layout's binding
 * variable. The province field opens a list dialog filled from the view model's province load, and
 * the chosen key comes back through onItemChosen into provinceId. The search button checks that a
 * province or a name is present, then copies the HospitalInfo fields and provinceId into intent
 * extras.
 */
package th.go.elreno.iHealthCare.presentation.hospital.search

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.api.response.ResponseWrapper
import app.databinding.ActivityHospitalSearchBinding
import app.model.HospitalInfo
import app.model.Province
import app.ui.helpers.AppHelpers
import app.ui.helpers.SearchDialogFragment
import viewmodel.HospitalSearchViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.hospital.list.HospitalListActivity
import java.util.LinkedHashMap

class HospitalSearchActivity : AppCompatActivity(),
    SearchDialogFragment.ItemChoiceListener {

    /**
     * Called by the list dialog. Only tag "PROVINCE", the tag passed when the dialog is opened
     * below, is handled, and any other tag is ignored. The key becomes provinceId while the field
     * shows the name.
     */
    override fun onItemChosen(key: String, value: String, tag: String?) {
        when(tag) {
            "PROVINCE" -> {
                binding.edtActivityhospitalsearchCity.setText(value)
                provinceId = key
            }
        }
    }
    /**
     * The first access inflates the layout and sets it as the content view, so this happens in
     * onCreate when initViews first reads binding.
     */
    private val binding: ActivityHospitalSearchBinding by
    lazy { DataBindingUtil.setContentView<ActivityHospitalSearchBinding>(this, R.layout.activity_hospital_search) }

    /**
     * Created and injected on first use, which is the province load in initViews; the injection
     * runs only when this lazy block runs.
     */
    private val viewModel: HospitalSearchViewModel by lazy {
        ViewModelProviders
            .of(this)[HospitalSearchViewModel::class.java]
            .also {
                Application.component.inject(it)
            }
    }

    /**
     * Holds the search criteria. It is bound as the layout's viewModel, so binding.viewModel below
     * refers to this object, not to the HospitalSearchViewModel.
     */
    private val searchFilter = HospitalInfo()
    /**
     * Null means no province is chosen; it is set from the dialog key and cleared by the field's
     * clear icon.
     */
    private var provinceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initViews()
    }

    /**
     * Returns true for every item, so no item falls through to the default handling; only the home
     * (up) button finishes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return true
    }

    private fun initViews() {
        binding.viewModel = searchFilter

        title = "ค้นหาสถานพยาบาล"

        binding.medicineLayout.setOnClickListener {
            // A null background means the option is off, and the circle drawable is the only
            // record of selection on screen. Selecting government clears the private icon, so the
            // two are exclusive and hospType holds one value: tapping government gives "1", then
            // tapping private gives "2" with government cleared, and tapping private again gives
            // null.
            if(binding.imgActivityhospitalsearchMedicine.background == null) {
                binding.imgActivityhospitalsearchMedicine.setBackgroundResource(R.drawable.btn_circle)
                binding.imgActivityhospitalsearchPrivatesector.setBackgroundResource(0)

                binding.txtActivityhospitalsearchTypeselect.text = "โรงพยาบาลรัฐบาล"
                binding.viewModel!!.setHospType("1")
            } else {
                binding.imgActivityhospitalsearchMedicine.setBackgroundResource(0)
                binding.txtActivityhospitalsearchTypeselect.text = "ทั้งหมด"
                binding.viewModel!!.setHospType(null)
            }
        }

        binding.privateSectorLayout.setOnClickListener {
            if(binding.imgActivityhospitalsearchPrivatesector.background == null) {
                binding.imgActivityhospitalsearchMedicine.setBackgroundResource(0)
                binding.imgActivityhospitalsearchPrivatesector.setBackgroundResource(R.drawable.btn_circle)

                binding.txtActivityhospitalsearchTypeselect.text = "โรงพยาบาลเอกชน"
                binding.viewModel!!.setHospType("2")
            } else {
                binding.imgActivityhospitalsearchPrivatesector.setBackgroundResource(0)
                binding.txtActivityhospitalsearchTypeselect.text = "ทั้งหมด"
                binding.viewModel!!.setHospType(null)
            }
        }

        binding.kidneyFlagLayout.setOnClickListener {
            // Kidney and cancer are exclusive in the same way: turning one on clears the other's
            // icon and sets the other flag to null, so at most one of kidneyFlag and cancerFlag is
            // "1".
            if(binding.imgActivityhospitalsearchKidneyFlag.background == null) {
                binding.imgActivityhospitalsearchKidneyFlag.setBackgroundResource(R.drawable.btn_circle)
                binding.imgActivityhospitalsearchCancerFlag.setBackgroundResource(0)

                binding.txtActivityhospitalsearchDiseasesselect.text = "ฟอกไต"

                binding.viewModel!!.setKidneyFlag("1")
                binding.viewModel!!.setCancerFlag(null)
            } else {
                binding.imgActivityhospitalsearchKidneyFlag.setBackgroundResource(0)
                binding.txtActivityhospitalsearchDiseasesselect.text = "ทั้งหมด"

                binding.viewModel!!.setKidneyFlag(null)
            }
        }

        binding.cancerFlagLayout.setOnClickListener {
            if(binding.imgActivityhospitalsearchCancerFlag.background == null) {
                binding.imgActivityhospitalsearchKidneyFlag.setBackgroundResource(0)
                binding.imgActivityhospitalsearchCancerFlag.setBackgroundResource(R.drawable.btn_circle)

                binding.txtActivityhospitalsearchDiseasesselect.text = "มะเร็ง (ฉายรังสี)"

                binding.viewModel!!.setKidneyFlag(null)
                binding.viewModel!!.setCancerFlag("1")
            } else {
                binding.imgActivityhospitalsearchCancerFlag.setBackgroundResource(0)
                binding.txtActivityhospitalsearchDiseasesselect.text = "ทั้งหมด"
                binding.viewModel!!.setCancerFlag(null)
            }
        }


        // Choosing the advance option also clears kidneyFlag and cancerFlag, with their icons.
        binding.advanceFlagLayout.setOnClickListener {
            if(binding.imgActivityhospitalsearchAdvanceFlag.background == null) {
                binding.imgActivityhospitalsearchAdvanceFlag.setBackgroundResource(R.drawable.btn_circle)
                binding.txtActivityhospitalsearchAdvanceselect.visibility = View.VISIBLE
                binding.imgActivityhospitalsearchKidneyFlag.setBackgroundResource(0)
                binding.imgActivityhospitalsearchCancerFlag.setBackgroundResource(0)
                binding.txtActivityhospitalsearchDiseasesselect.text = "ทั้งหมด"
                binding.viewModel!!.setKidneyFlag(null)
                binding.viewModel!!.setCancerFlag(null)

                binding.viewModel!!.setAdvanceFlag("1")

            } else {
                binding.imgActivityhospitalsearchAdvanceFlag.setBackgroundResource(0)
                // INVISIBLE hides the text but keeps its space in the layout.
                binding.txtActivityhospitalsearchAdvanceselect.visibility = View.INVISIBLE
                binding.viewModel!!.setAdvanceFlag(null)
            }
        }

        // LinkedHashMap keeps provinces in the order the response supplied them. The same map
        // instance goes to the collector and later to the dialog, so the dialog gets whatever
        // entries have been added by the time the field is tapped.
        val provinces = LinkedHashMap<String, String>()
        val provinceCollector = ProvinceCollector(provinces)
        viewModel.getProvinces(provinceCollector)

        binding.edtActivityhospitalsearchCity.setOnTouchListener(View.OnTouchListener { _, event ->
            // A tap on the right-hand icon clears the chosen province; any other tap opens the province list
            if(event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the right-hand drawable. The hit zone spans its width
                // plus 50 dp to its left: for a 1000 px field, a 48 px icon and density 2, taps
                // with x at or above 852 count. With no province chosen, such a tap falls through
                // and opens the list.
                if(binding.edtActivityhospitalsearchCity.compoundDrawables[2] != null &&
                    event.x >= (binding.edtActivityhospitalsearchCity.width - binding.edtActivityhospitalsearchCity.compoundDrawables[2].bounds.width() -
                            50 * resources.displayMetrics.density)) {
                    if (provinceId != null) {
                        binding.edtActivityhospitalsearchCity.setText("")
                        provinceId = null
                        // Every path returns false, so the touch is not consumed and the field
                        // still gets its own touch handling.
                        return@OnTouchListener false
                    }
                }

                AppHelpers.helper.showListDialog(this, provinces,
                    "เลือกจังหวัด",
                    supportFragmentManager, "PROVINCE")
                return@OnTouchListener false
            }

            return@OnTouchListener false
        })

        binding.searchButton.setOnClickListener {
            // A province alone is enough; without one, the name must be neither null nor empty. A
            // name of only spaces passes this check.
            if (provinceId == null) {
                if (binding.viewModel!!.hospThName == null) {
                    AppHelpers.helper.showAlert("แจ้งเตือน",
                        "ให้ระบุเงื่อนไขสถานพยาบาล หรือ จังหวัด")
                    return@setOnClickListener
                } else if (binding.viewModel!!.hospThName == "") {
                    AppHelpers.helper.showAlert("แจ้งเตือน",
                        "ให้ระบุเงื่อนไขสถานพยาบาล หรือ จังหวัด")
                    return@setOnClickListener
                }
            }

            // Null criteria are still put as extras, so the list screen receives null for any
            // unset flag, name or province.
            val intent = Intent(this, HospitalListActivity::class.java)
            intent.putExtra("hospThName", binding.viewModel!!.hospThName)
            intent.putExtra("hospType", binding.viewModel!!.hospType)
            intent.putExtra("cancerFlag", binding.viewModel!!.cancerFlag)
            intent.putExtra("kidneyFlag", binding.viewModel!!.kidneyFlag)
            intent.putExtra("advanceFlag", binding.viewModel!!.advanceFlag)
            intent.putExtra("provinceId", provinceId)
            startActivity(intent)
        }
    }

    // Fills the map of province id to province name from the loaded response
    private class ProvinceCollector(private val provinces: MutableMap<String, String>): ((ResponseWrapper<Province>?) -> Unit) {
        /**
         * response!! throws when the response is null, a null results list adds nothing, and a
         * null id or name throws. A repeated id overwrites the name but keeps its first position
         * in the map.
         */
        override fun invoke(response: ResponseWrapper<Province>?) {
            response!!.results?.forEach {
                provinces[it.provinceId!!] = it.provinceName!!
            }
        }
    }
}

// The binding names these views after their roles; the code above uses the names of their ids.
private val ActivityHospitalSearchBinding.edtActivityhospitalsearchCity get() = cityField
/**
 * Each getter reads the binding field on every access; nothing is cached.
 */
private val ActivityHospitalSearchBinding.imgActivityhospitalsearchMedicine get() = medicineIcon
private val ActivityHospitalSearchBinding.imgActivityhospitalsearchPrivatesector get() = privateSectorIcon
private val ActivityHospitalSearchBinding.imgActivityhospitalsearchKidneyFlag get() = kidneyFlagIcon
private val ActivityHospitalSearchBinding.imgActivityhospitalsearchCancerFlag get() = cancerFlagIcon
private val ActivityHospitalSearchBinding.imgActivityhospitalsearchAdvanceFlag get() = advanceFlagIcon
private val ActivityHospitalSearchBinding.txtActivityhospitalsearchTypeselect get() = typeSelectedText
private val ActivityHospitalSearchBinding.txtActivityhospitalsearchDiseasesselect get() = diseaseSelectedText
private val ActivityHospitalSearchBinding.txtActivityhospitalsearchAdvanceselect get() = advanceSelectedText
