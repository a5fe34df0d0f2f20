/*
 * Declares the asynchronous operations the app uses for health-care lookups, account actions and
 * profile work. Each operation delivers its outcome through a callback rather than a return value.
 * Most callbacks receive the service's response wrapper, which may be null, while a few receive a
 * plain list or a single model instead.
 */
package repository

import app.api.response.RequestWrapper
import app.api.response.ResponseWrapper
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
import app.model.Summary
import okhttp3.ResponseBody

interface HealthCareRepository {
    fun fetchPrdNews(configName:String, prdnseqno: String, flagimage:String, callback: (ResponseWrapper<PinupTopic>?) -> Unit)

    fun queryMedById(id: String, callback: (ResponseWrapper<Medicine>?) -> Unit)

    fun fetchDistricts(areaId: String, callback: (ResponseWrapper<District>?) -> Unit)

    fun queryHospitals(provinceId:String,hospThName:String,hospType:String,cancerFlag:String,kidneyFlag:String,advanceFlag:String,callback: (ResponseWrapper<HospitalInfo>?) -> Unit)

    fun fetchAddressByPid(ppid:String,callback: (ResponseWrapper<PersonProfile>?) -> Unit)

    fun login(request: RequestWrapper<Credentials>, callback: (ResponseWrapper<Credentials>?) -> Unit)

    fun resetPassword(request: RequestWrapper<MemberProfile>, callback: (ResponseWrapper<Any>?) -> Unit)

    fun fetchPrdNewsList(callback: (ResponseWrapper<PinupTopic>?) -> Unit)

    fun fetchEquipment(id:String,callback: (ResponseWrapper<Equipment>?) -> Unit)

    fun fetchAccessToken(callback: (ResponseWrapper<Credentials>?) -> Unit)

    /**
     * Delivers a plain list rather than a wrapper. In HealthCareRepositoryImpl a null response
     * becomes an empty list, so an empty list stands both for a null response and for no
     * dependants.
     */
    fun fetchDependants(refPpid: String, callback: (List<MemberProfile>) -> Unit)

    fun fetchProvinces(callback: (ResponseWrapper<Province>?) -> Unit)

    fun fetchItemTreatmentDetail(request: RequestWrapper<DrugHistorySearch>, callback: (ResponseWrapper<DrugHistory>?) -> Unit)

    /**
     * In HealthCareRepositoryImpl this runs the same load as loadPersonnel and then, when the
     * merged profile's benefit is Benefit.Rights, adds its cause name before calling back.
     */
    fun fetchPersonnelDetail(personnel: MemberProfile, callback: (MemberProfile?) -> Unit)

    fun searchMedicines(medId:String,medName:String,callback: (ResponseWrapper<Medicine>?) -> Unit)

    fun fetchAppStatus(callback: (ResponseWrapper<ProfileData>?) -> Unit)

    fun logout(callback: (ResponseBody?) -> Unit)

    fun fetchAreas(provinceId: String, callback: (ResponseWrapper<Area>?) -> Unit)

    /**
     * Follows the same list rule as fetchDependants, but the id is sent as ppid rather than
     * refPpid.
     */
    fun fetchBenefits(ppid: String, callback: (List<MemberProfile>) -> Unit)

    /**
     * The callback receives null if either of the two chained lookups in HealthCareRepositoryImpl
     * returns a null response.
     */
    fun loadPersonnel(personnel: MemberProfile, callback: (MemberProfile?) -> Unit)

    fun checkProfileDependant(id: String, callback: (ResponseWrapper<String>?) -> Unit)

    fun updateAddress(request: RequestWrapper<PersonProfile>, callback: (ResponseWrapper<Any>?) -> Unit)

    fun changePassword(request: RequestWrapper<Credentials>, callback: (ResponseWrapper<Credentials>?) -> Unit)

    /**
     * Like fetchDependants, this yields a list that is empty when the response is null.
     */
    fun searchEquipment(eqpDescription:String,eqpId:String,callback: (List<Equipment>) -> Unit)

    fun register(request: RequestWrapper<MemberProfile>, callback: (ResponseWrapper<Any>?) -> Unit)

    /**
     * Only the response's single result reaches the callback, so null covers both a null response
     * and a response without a result.
     */
    fun fetchCustomDocument(request: RequestWrapper<Admission>, callback: (Summary?) -> Unit)
}
