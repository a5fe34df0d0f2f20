/*
 * Implements the repository by handing each MbdbApi request, together with three boolean flags, to
 * ServiceManager.requestWithCallback, which delivers the response to a callback. Most methods pass
 * the caller's callback through unchanged, and small nested callback classes turn responses into
 * lists or a single Summary. loadPersonnel chains two requests, starting the second only from
 * inside the first one's callback. fetchPersonnelDetail can add a third request through
 * PersonnelRightsCallback and CauseNameCallback. The steps share one profile object, so each step
 * reads the fields the previous step wrote.
 */
package repository

import app.api.response.RequestWrapper
import app.api.response.ResponseWrapper
import app.entity.CauseName
import profile.ProfileData
import app.model.Admission
import app.model.Area
import app.model.Credentials
import app.model.DrugHistory
import app.model.DrugHistorySearch
import app.model.District
import app.model.Equipment
import app.model.HospitalInfo
import app.model.MemberProfile
import app.model.Medicine
import app.model.PersonProfile
import app.model.PinupTopic
import app.model.Province
import app.model.RequestPid
import app.model.Summary
import app.network.ServiceManager
import okhttp3.ResponseBody
import io.reactivex.Scheduler
import th.go.elreno.iHealthCare.data.remote.MbdbApi
import th.go.elreno.iHealthCare.util.myEnum.Benefit

/**
 * remoteSource is private but is still read by the nested PersonnelRightsCallback through its
 * repository reference.
 */
class HealthCareRepositoryImpl(
    private val remoteSource: MbdbApi,
    private val scheduler: Scheduler,
) : HealthCareRepository {
    override fun fetchPrdNews(configName:String, prdnseqno: String, flagimage:String, callback: (ResponseWrapper<PinupTopic>?) -> Unit) {
        ServiceManager.requestWithCallback(true,true,true,
            remoteSource.prdNewsService(configName,prdnseqno,flagimage),callback)
    }

    override fun queryMedById(id: String, callback: (ResponseWrapper<Medicine>?) -> Unit) {
        ServiceManager.requestWithCallback(true, true, true, remoteSource.queryMbdMedByIdService(id), callback)
    }

    override fun fetchDistricts(areaId: String, callback: (ResponseWrapper<District>?) -> Unit) {
        // Passes false as the third flag, as do fetchAreas, checkProfileDependant and the
        // cause-name lookup; every other call passes true.
        ServiceManager.requestWithCallback(true,true,false, remoteSource.lovPwsTabDist(areaId),callback)
    }

    override fun queryHospitals(provinceId: String, hospThName: String, hospType: String, cancerFlag: String, kidneyFlag: String, advanceFlag: String, callback: (ResponseWrapper<HospitalInfo>?) -> Unit) {
        ServiceManager.requestWithCallback(true,true,true, remoteSource.queryListMbdHospitalCustomeService(provinceId,hospThName,hospType,cancerFlag,kidneyFlag,advanceFlag),callback)
    }

    override fun fetchAddressByPid(ppid: String, callback: (ResponseWrapper<PersonProfile>?) -> Unit) {
        // The id is wrapped as RequestPid inside a RequestWrapper rather than passed as a plain
        // argument like queryMedById's id.
        val request = RequestWrapper(
            request = RequestPid(ppid = ppid)
        )
        ServiceManager.requestWithCallback(true,true,true, remoteSource.addrCustomByPidService(request),callback)
    }

    override fun login(request: RequestWrapper<Credentials>, callback: (ResponseWrapper<Credentials>?) -> Unit) {
        // This is the only call here whose second flag is false.
        ServiceManager.requestWithCallback(true,false,true, remoteSource.postLogin(request),callback)
    }

    override fun resetPassword(request: RequestWrapper<MemberProfile>, callback: (ResponseWrapper<Any>?) -> Unit) {
        ServiceManager.requestWithCallback(true,true,true, remoteSource.resetPwdService(request),callback)  }

    override fun fetchPrdNewsList(callback: (ResponseWrapper<PinupTopic>?) -> Unit) {
        ServiceManager.requestWithCallback(true,true,true, remoteSource.prdNewsListService(),callback)
    }

    override fun fetchEquipment(id: String, callback: (ResponseWrapper<Equipment>?) -> Unit) {
        ServiceManager.requestWithCallback(true,true,true, remoteSource.queryTabEqpByIdService(id),callback)
    }

    override fun fetchAccessToken(callback: (ResponseWrapper<Credentials>?) -> Unit) {
        ServiceManager.requestWithCallback(true,true,true, remoteSource.accessToken(),callback)
    }

    override fun fetchDependants(refPpid: String, callback: (List<MemberProfile>) -> Unit) {
        // Adapts the caller's list callback to the wrapper-typed callback that ServiceManager
        // expects.
        val dependantListCallback = DependantListCallback(callback)

        // The dependant lookup keys on refPpid, while the address and benefit lookups put the id
        // in ppid.
        val request = RequestWrapper(
            request = RequestPid(refPpid = refPpid)
        )

        ServiceManager.requestWithCallback(true,true,true, remoteSource.welDependantService(request), dependantListCallback)
    }

    /**
     * Copies results with toList(), or yields an empty ArrayList when the response is null. A
     * non-null response must carry non-null results, because !! throws otherwise.
     */
    class DependantListCallback(private val callback: (List<MemberProfile>) -> Unit) : (ResponseWrapper<MemberProfile>?) -> Unit {
        override fun invoke(response: ResponseWrapper<MemberProfile>?) {
            callback(if (response != null) response.results!!.toList() else ArrayList())
        }
    }

    override fun fetchProvinces(callback: (ResponseWrapper<Province>?) -> Unit) {
        ServiceManager.requestWithCallback(true,true,true,remoteSource.lovPwsTabProvince(),callback)
    }

    override fun fetchItemTreatmentDetail(request: RequestWrapper<DrugHistorySearch>, callback: (ResponseWrapper<DrugHistory>?) -> Unit) {
        ServiceManager.requestWithCallback(true,true,true, remoteSource.queryMbdItmTmtDetailService(request),callback)
    }

    override fun fetchPersonnelDetail(personnel: MemberProfile, callback: (MemberProfile?) -> Unit) {
        // Wraps the caller's callback so that, once loadPersonnel has produced the merged profile,
        // a Rights holder gets its cause name before the caller sees the result.
        loadPersonnel(personnel, PersonnelRightsCallback(this,callback))
    }

    override fun searchMedicines(medId: String, medName: String, callback: (ResponseWrapper<Medicine>?) -> Unit) {
        // Named arguments keep medId and medName from being swapped, since both are strings.
        ServiceManager.requestWithCallback(true, true, true, remoteSource.queryListMbdMedService(medId = medId, medName = medName), callback)
    }

    override fun fetchAppStatus(callback: (ResponseWrapper<ProfileData>?) -> Unit) {
        ServiceManager.requestWithCallback(true, true, true, remoteSource.appStatus(), callback)
    }

    override fun logout(callback: (ResponseBody?) -> Unit) {
        ServiceManager.requestWithCallback(true, true, true, remoteSource.logout(), callback)
    }

    override fun fetchAreas(provinceId: String, callback: (ResponseWrapper<Area>?) -> Unit) {
        ServiceManager.requestWithCallback(true, true, false, remoteSource.lovPwsTabArea(provinceId), callback)
    }

    override fun fetchBenefits(ppid: String, callback: (List<MemberProfile>) -> Unit) {
        // Uses the same list conversion as fetchDependants, through BenefitListCallback.
        val benefitListCallback = BenefitListCallback(callback)
        val request = RequestWrapper(
            request = RequestPid(ppid = ppid)
        )
        ServiceManager.requestWithCallback(true, true, true, remoteSource.queryListWelBenefitService(request), benefitListCallback)
    }

    // Loads the person's menu (or no-privilege cause), then the due details, and merges them into one profile.
    override fun loadPersonnel(personnel: MemberProfile, callback: (MemberProfile?) -> Unit) {
        // Starts as the caller's profile, but personMenuCallback replaces it with the fetched
        // record, so the due fields are written onto that fetched record and not onto the caller's
        // object.
        var personnelTmp = personnel
        // Captured before any request so the caller's benefit name can be put back after
        // personnelTmp has been replaced.
        val benefitName = personnel.benefitName

        // Second step: copies the four due fields from the first result into personnelTmp. For
        // example, if the caller's benefitName is X and the fetched record's is Y, the callback
        // receives the fetched record with X. If the caller's benefitName is null, Y stays.
        val personTypeDueCallback: (result: ResponseWrapper<MemberProfile>?) -> Unit = { result ->
            if (result != null) {
                // Requires a non-null results list with at least one entry, and only that first
                // entry is read.
                val personnel0 = result.results!![0]
                val dueName = personnel0.dueName
                val processDateDisplay = personnel0.processDateDisplay
                val effectiveDateDisplay = personnel0.effectiveDateDisplay
                val currentStatus = personnel0.currentStatus

                personnelTmp.processDateDisplay = processDateDisplay
                personnelTmp.effectiveDateDisplay = effectiveDateDisplay
                personnelTmp.dueName = dueName
                personnelTmp.currentStatus = currentStatus
                if (benefitName != null) {
                    personnelTmp.benefitName = benefitName
                }

                callback(personnelTmp)

            } else {
                callback(null)
            }
        }

        // First step: personnelTmp is replaced before the due lookup starts, so
        // personTypeDueCallback always works on the fetched record.
        val personMenuCallback: (result: ResponseWrapper<MemberProfile>?) -> Unit = { result ->
            if (result != null) {
                val personnel0 = result.results!![0]

                personnelTmp = personnel0

                // The due lookup is keyed on the caller's currentStatus, not the fetched record's,
                // and that value must be non-null.
                ServiceManager.requestWithCallback(true, true, true, remoteSource.welDueService(personnel.currentStatus!!), personTypeDueCallback)

            } else {
                callback(null)
            }
        }

        // A benefit other than Benefit.Rights asks for the no-privilege cause, keyed by ppid plus
        // welNotBenefitSeqno. A null benefit or Rights takes the person-menu path with ppid alone.
        // Both paths continue in personMenuCallback.
        if (personnel.benefit != null && personnel.benefit != Benefit.Rights) {
            // Both ppid and welNotBenefitSeqno must be non-null here.
            val request = RequestWrapper(
                request = RequestPid(ppid = personnel.ppid!!, welNotBenefitSeqno = personnel.welNotBenefitSeqno!!)
            )
            ServiceManager.requestWithCallback(true, true, true, remoteSource.noPrvCauseService(request), personMenuCallback)
        } else {
            val request = RequestWrapper(
                request = RequestPid(ppid = personnel.ppid!!)
            )
            ServiceManager.requestWithCallback(true, true, true, remoteSource.welPersonMenuService(request), personMenuCallback)
        }
    }

    // For personnel holding rights, the cause name is fetched before calling back.
    class PersonnelRightsCallback(private val repository: HealthCareRepositoryImpl, private val callback: (MemberProfile?) -> Unit) : (MemberProfile?) -> Unit {
        /**
         * Tests the benefit of the merged profile from loadPersonnel, whose fields come from the
         * fetched record, not the caller's original. A null profile from loadPersonnel is passed
         * straight through.
         */
        override fun invoke(personnel: MemberProfile?) {
            if (personnel != null) {
                if (personnel.benefit == Benefit.Rights) {
                    val benefitSeqNo = personnel.welBenefitSeqno!!
                    // Passes this so that CauseNameCallback can reach the stored caller callback,
                    // and welBenefitSeqno must be non-null.
                    ServiceManager.requestWithCallback(true, true, false, repository.remoteSource.causeNameService(benefitSeqNo), CauseNameCallback(personnel, this))
                } else {
                    callback(personnel)
                }
            } else {
                callback(null)
            }
        }

        /**
         * Sets causeName from the first result when a response arrives. With a null response the
         * profile is still delivered, without a cause name, so this step never turns a profile
         * into null.
         */
        class CauseNameCallback(private val personnel: MemberProfile, private val outer: PersonnelRightsCallback) : (ResponseWrapper<CauseName>?) -> Unit {
            override fun invoke(result: ResponseWrapper<CauseName>?) {
                if (result != null) {
                    val causeName = result.results!![0]
                    personnel.causeName = causeName.causeName
                }
                outer.callback(personnel)
            }
        }
    }

    override fun checkProfileDependant(id: String, callback: (ResponseWrapper<String>?) -> Unit) {
        // The id is sent as a plain string, unlike the wrapped RequestPid that fetchDependants
        // builds.
        ServiceManager.requestWithCallback(true, true, false, remoteSource.chkProfileDependantService(id), callback)
    }

    override fun updateAddress(request: RequestWrapper<PersonProfile>, callback: (ResponseWrapper<Any>?) -> Unit) {
        ServiceManager.requestWithCallback(true, true, true, remoteSource.updateAddrPWSService(request), callback)
    }

    override fun changePassword(request: RequestWrapper<Credentials>, callback: (ResponseWrapper<Credentials>?) -> Unit) {
        ServiceManager.requestWithCallback(true, true, true, remoteSource.changePwdService(request), callback)
    }

    override fun searchEquipment(eqpDescription: String, eqpId: String, callback: (List<Equipment>) -> Unit) {
        val eqpSearchCallback = EquipmentListCallback(callback)
        // The description is passed before the id, in the order queryListTabEqpService takes them.
        ServiceManager.requestWithCallback(true, true, true, remoteSource.queryListTabEqpService(eqpDescription, eqpId), eqpSearchCallback)
    }

    override fun register(request: RequestWrapper<MemberProfile>, callback: (ResponseWrapper<Any>?) -> Unit) {
        ServiceManager.requestWithCallback(true, true, true, remoteSource.postRegister(request), callback)
    }

    override fun fetchCustomDocument(request: RequestWrapper<Admission>, callback: (Summary?) -> Unit) {
        // CustomDocumentCallback unwraps the response so the caller receives a Summary directly.
        ServiceManager.requestWithCallback(true, true, true, remoteSource.txt001KtbCustom(request), CustomDocumentCallback(callback))
    }

    /**
     * Uses the same conversion as DependantListCallback: a copy of results, or an empty list for a
     * null response.
     */
    class BenefitListCallback(private val callback: (List<MemberProfile>) -> Unit) : (ResponseWrapper<MemberProfile>?) -> Unit {
        override fun invoke(response: ResponseWrapper<MemberProfile>?) {
            callback(if (response != null) response.results!!.toList() else ArrayList())
        }
    }

    /**
     * Uses the same list conversion as DependantListCallback, here for equipment search results.
     */
    class EquipmentListCallback(private val callback: (List<Equipment>) -> Unit) : (ResponseWrapper<Equipment>?) -> Unit {
        override fun invoke(response: ResponseWrapper<Equipment>?) {
            callback(if (response != null) response.results!!.toList() else ArrayList())
        }
    }

    /**
     * Reads the wrapper's single result field rather than the results list the other adapters use,
     * and yields null when the response or its result is null.
     */
    class CustomDocumentCallback(private val callback: (Summary?) -> Unit) : (ResponseWrapper<Summary>?) -> Unit {
        override fun invoke(response: ResponseWrapper<Summary>?) {
            callback(response?.result)
        }
    }
}
