/*
 * Declares the Retrofit endpoints of the back-end: auth calls for app status, login, tokens,
 * registration and passwords, api calls for member, address, admission, drug, benefit, medicine,
 * equipment, hospital and news data, and lov calls for location lists. POST methods send their
 * payload as a RequestWrapper JSON body, while GET methods send plain query parameters. Every
 * method but logout returns a ResponseWrapper of a model type. Each method gives back an
 * unexecuted Call, so the caller decides whether to run it with execute or enqueue, and relative
 * paths resolve against the Retrofit base URL.
 */
package th.go.elreno.iHealthCare.data.remote

import app.entity.CauseName
import profile.ProfileData

import app.api.response.RequestWrapper
import app.api.response.ResponseWrapper

import app.model.Admission
import app.model.Area
import app.model.Credentials
import app.model.District
import app.model.DrugHistory
import app.model.DrugHistorySearch
import app.model.Equipment
import app.model.HospitalInfo
import app.model.Medicine
import app.model.MemberProfile
import app.model.PersonProfile
import app.model.PinupTopic
import app.model.Province
import app.model.RequestPid
import app.model.Summary
import app.model.TransactionSummary

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Interface defining methods for making remote requests related to mbdb api into.
 */

interface MbdbApi {
    @GET("auth/appStatus/android")
    fun appStatus(): Call<ResponseWrapper<ProfileData>>

    @POST("auth/verify")
    fun postLogin(@Body requestWrapper: RequestWrapper<Credentials>): Call<ResponseWrapper<Credentials>>

    /**
     * Takes no arguments, so whatever identifies the user for this token request has to travel
     * outside this method's parameters.
     */
    @GET("auth/accessToken")
    fun accessToken(): Call<ResponseWrapper<Credentials>>

    @POST("auth/register")
    fun postRegister(@Body requestWrapper: RequestWrapper<MemberProfile>): Call<ResponseWrapper<Any>>

    @POST("auth/resetPwdService")
    fun resetPwdService(@Body requestWrapper: RequestWrapper<MemberProfile>): Call<ResponseWrapper<Any>>

    @POST("auth/changePwdService")
    fun changePwdService(@Body requestWrapper: RequestWrapper<Credentials>): Call<ResponseWrapper<Credentials>>

    /**
     * Returns the raw ResponseBody instead of a ResponseWrapper, so the caller reads it and must
     * close it itself.
     */
    @GET("api/logout")
    fun logout(): Call<ResponseBody>

    @POST("api/welPersonMenuService")
    fun welPersonMenuService(@Body requestWrapper: RequestWrapper<RequestPid>): Call<ResponseWrapper<MemberProfile>>

    @POST("api/addrCustomByPidService")
    fun addrCustomByPidService(@Body requestWrapper: RequestWrapper<RequestPid>): Call<ResponseWrapper<PersonProfile>>

    @POST("api/updateAddrPWSService")
    fun updateAddrPWSService(@Body requestWrapper: RequestWrapper<PersonProfile>): Call<ResponseWrapper<Any>>

    @POST("api/txt001KtbCustom")
    fun txt001KtbCustom(@Body requestWrapper:RequestWrapper<Admission>):Call<ResponseWrapper<Summary>>

    @POST("api/queryMbdTxt001KtbService")
    fun queryMbdTxt001KtbService(@Body requestWrapper:RequestWrapper<Admission>):Call<ResponseWrapper<TransactionSummary>>

    /**
     * Uses the same DrugHistorySearch request and DrugHistory response types that
     * DrugViewModel.search passes in and receives back.
     */
    @POST("api/queryMbdItmTmtDetailService")
    fun queryMbdItmTmtDetailService(@Body requestWrapper:RequestWrapper<DrugHistorySearch>):Call<ResponseWrapper<DrugHistory>>

    @POST("api/noPrvCauseService")
    fun noPrvCauseService(@Body requestWrapper:RequestWrapper<RequestPid>):Call<ResponseWrapper<MemberProfile>>

    @POST("api/welDependantService")
    fun welDependantService(@Body requestWrapper:RequestWrapper<RequestPid>):Call<ResponseWrapper<MemberProfile>>

    @POST("api/queryListWelBenefitService")
    fun queryListWelBenefitService(@Body requestWrapper:RequestWrapper<RequestPid>):Call<ResponseWrapper<MemberProfile>>

    @GET("api/queryListMbdMedService")
    fun queryListMbdMedService(@Query("medId") medId: String? = null, @Query("medName") medName: String? = null):Call<ResponseWrapper<Medicine>>

    @GET("api/queryMbdMedByIdService")
    fun queryMbdMedByIdService(@Query("id") medId: String):Call<ResponseWrapper<Medicine>>

    @GET("api/queryTabEqpByIdService")
    fun queryTabEqpByIdService(@Query("id") id: String):Call<ResponseWrapper<Equipment>>

    @GET("api/welDueService")
    fun welDueService(@Query("currentsts") currentsts: String):Call<ResponseWrapper<MemberProfile>>

    @GET("api/welDependantPrvService")
    fun welDependantPrvService(@Query("refPid") refPid: String):Call<ResponseWrapper<MemberProfile>>

    /**
     * The Long seqno is turned into its decimal string in the query, for example 42 gives
     * welBenefitSeqno=42.
     */
    @GET("api/causeNameService")
    fun causeNameService(@Query("welBenefitSeqno") welBenefitSeqno: Long):Call<ResponseWrapper<CauseName>>

    @GET("lov/lovPwsTabProvince")
    fun lovPwsTabProvince():Call<ResponseWrapper<Province>>

    /**
     * The location lookups form a chain: an area list needs a province id and a district list
     * needs an area id, so callers fetch province, then area, then district.
     */
    @GET("lov/lovPwsTabArea")
    fun lovPwsTabArea(@Query("provinceId") id: String):Call<ResponseWrapper<Area>>

    @GET("lov/lovPwsTabDist")
    fun lovPwsTabDist(@Query("areaId") id: String):Call<ResponseWrapper<District>>

    @GET("api/prdNewsListService")
    fun prdNewsListService():Call<ResponseWrapper<PinupTopic>>

    /**
     * A full URL in the annotation makes Retrofit ignore the base URL, so this call always goes to
     * that outside host whatever back-end the app is configured for.
     */
    @GET("https://jsonblob.com/api/jsonBlob/bbb9e09c-8330-11e8-8bf1-f5733ce5b2fc")
    fun jsonblob():Call<ResponseWrapper<PinupTopic>>

    /**
     * All three parameters are non-null Strings, so every request carries each of them.
     */
    @GET("api/prdNewsFiledetailsDownloadService")
    fun prdNewsService(@Query("configName") configName:String,@Query("prdnseqno") prdnseqno:String,@Query("flagimage") flagimage: String):Call<ResponseWrapper<PinupTopic>>

    /**
     * All six filters are non-null Strings, so each call must supply every one, and Retrofit
     * URL-encodes the values before sending them.
     */
    @GET("api/queryListMbdHospitalCustomeService")
    fun queryListMbdHospitalCustomeService(@Query("provinceId") provinceId: String, @Query("hospThName") hospThName:String,@Query("hospType") hospType:String,@Query("cancerFlag") cancerFlag:String,@Query("kidneyFlag") kidneyFlag:String,@Query("advanceFlag") advanceFlag:String):Call<ResponseWrapper<HospitalInfo>>

    @GET("api/queryListTabEqpService")
    fun queryListTabEqpService(@Query("eqpDescription") eqpDescription:String,@Query("eqpId") eqpId:String):Call<ResponseWrapper<Equipment>>

    @GET("auth/chkProfileDependantService")
    fun chkProfileDependantService(@Query("id") id: String):Call<ResponseWrapper<String>>

}
