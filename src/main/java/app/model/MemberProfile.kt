/*
 * Holds one member's profile record as mutable, nullable properties that Gson fills from JSON by
 * their SerializedName keys and that Android data binding observes. Each custom setter stores a
 * new value only when it differs from the current one, then reports the matching BR id through
 * notifyChange. notifyChange forwards to a PropertyChangeRegistry that stays null until the first
 * callback is added. The pairs sexName/gender and flagBenefit/benefit mirror each other: each
 * setter updates its partner, and the enum getters always recompute from the string field. copy
 * builds a separate instance with no observers attached.
 */
package app.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName
import th.go.elreno.iHealthCare.BR
import th.go.elreno.iHealthCare.util.myEnum.Benefit
import th.go.elreno.iHealthCare.util.myEnum.Gender

class MemberProfile : Observable {

    @get:Bindable
    @SerializedName("pid")
    var pid: String? = null
        set(value) {
            // Every custom setter here follows this guard, so assigning the current value again
            // notifies no one: setting pid to "A" twice fires BR.pid only the first time.
            if (field != value) {
                field = value
                notifyChange(BR.pid)
            }
        }

    @get:Bindable
    @SerializedName("ppid")
    var ppid: String? = null
        set(value){
            if(field != value){
                field = value
                notifyChange(BR.ppid)
            }
        }

    @get:Bindable
    @SerializedName("refPid")
    var refPid: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.refPid)
            }
        }

    @get:Bindable
    @SerializedName("refPpid")
    var refPpid: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.refPpid)
            }
        }



    @get:Bindable
    @SerializedName("firstName")
    var firstName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.firstName)
            }
        }


    @get:Bindable
    @SerializedName("lastName")
    var lastName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.lastName)
            }
        }



    @get:Bindable
    @SerializedName("fullName")
    var fullName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.fullName)
            }
        }



    @get:Bindable
    @SerializedName("benefitName")
    var benefitName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.benefitName)
            }
        }


    @get:Bindable
    @SerializedName("currentSts")
    var currentStatus: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.currentStatus)
            }
        }

    @get:Bindable
    @SerializedName("relationName")
    var relationName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.relationName)
            }
        }



    @get:Bindable
    @SerializedName("birthDate")
    var birthDate: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.birthDate)
            }
        }



    @Transient
    @get:Bindable
    var benefitSeqno: Long? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.benefitSeqno)
            }
        }



    @get:Bindable
    @SerializedName("subDeptName")
    var subDeptName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.subDeptName)
            }
        }



    @get:Bindable
    @SerializedName("sexName")
    var sexName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.sexName)
                // Keeps the gender backing field in step with the text. Assigning gender runs its
                // setter, which writes sexName back, and the guard in that setter ends the round
                // trip once both fields already agree.
                gender = value?.let { Gender.fromValue(it) }
                notifyChange(BR.gender)
            }
        }




    /**
     * Reads always go through sexName, so gender matches sexName even when this backing field was
     * never set, as when Gson writes sexName's field directly without running setters. The backing
     * field only serves the setter's change check.
     */
    @get:Bindable
    var gender: Gender? = null
        get() = sexName?.let { return Gender.fromValue(it) }
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.gender)
                // Null clears sexName too, so both properties then read as null. One assignment
                // can report BR.sexName twice: once from the sexName setter and once on the next
                // line.
                sexName = value?.value
                notifyChange(BR.sexName)
            }
        }



    @get:Bindable
    @SerializedName("flagBenefit")
    var flagBenefit: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.flagBenefit)
                // Same mirroring as sexName and gender: the benefit setter writes flagBenefit
                // back, and the change guards end the exchange once both fields agree.
                benefit = value?.let { Benefit.fromValue(it) }
                notifyChange(BR.benefit)
            }
        }



    @get:Bindable
    var benefit: Benefit? = null
        get() = flagBenefit?.let { Benefit.fromValue(it) }
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.benefit)
                // Null clears flagBenefit as well, and BR.flagBenefit may be reported twice for
                // one assignment.
                flagBenefit = value?.value
                notifyChange(BR.flagBenefit)
            }
        }



    @get:Bindable
    @SerializedName("dueName")
    var dueName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.dueName)
            }
        }



    @get:Bindable
    @SerializedName("processDate")
    var processDate: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.processDate)
            }
        }



    @get:Bindable
    @SerializedName("effectiveDate")
    var effectiveDate: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.effectiveDate)
            }
        }


    @get:Bindable
    @SerializedName("causeName")
    var causeName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.causeName)
            }
        }



    @get:Bindable
    @SerializedName("bankAcc")
    var bankAcc: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.bankAcc)
            }
        }



    @get:Bindable
    @SerializedName("mobile")
    var mobilePhone: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.mobilePhone)
            }
        }


    @get:Bindable
    @SerializedName("email")
    var email: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.email)
            }
        }


    @get:Bindable
    @SerializedName("welBenefitSeqno")
    var welBenefitSeqno: Long? = null


    @get:Bindable
    @SerializedName("welNotBenefitSeqno")
    var welNotBenefitSeqno: Long? = null



    @get:Bindable
    @SerializedName("rType")
    var rType: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.rType)
            }
        }


    @get:Bindable
    @SerializedName("processDateDisplay")
    var processDateDisplay: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.processDateDisplay)
            }
        }

    @get:Bindable
    @SerializedName("effectiveDateDisplay")
    var effectiveDateDisplay: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.effectiveDateDisplay)
            }
        }


    @get:Bindable
    @SerializedName("ownerFullName")
    var ownerFullName: String? = null
        set(value) {
            if (value != field){
                field = value
                notifyChange(BR.ownerFullName)
            }
        }


    @get:Bindable
    @SerializedName("tabRltSeqno")
    var tabRelationSeqno: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.tabRelationSeqno)
            }
        }





    /**
     * Transient so Gson skips it. It is created on demand by addOnPropertyChangedCallback.
     */
    @Transient
    private var registry: PropertyChangeRegistry? = null


    /**
     * Synchronized so two concurrent first adds cannot each create a registry and lose one
     * callback.
     */
    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (registry == null) {
            registry = PropertyChangeRegistry()
        }
        registry!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // Removing before any callback was added does nothing.
        if (registry != null) {
            registry!!.remove(callback)
        }
    }

    /**
     * Notifies observers that a specific property has changed. The getter for the
     * property that changes should be marked with [Bindable] to generate a field in
     * `BR` to be used as `fieldId`.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    private fun notifyChange(fieldId: Int) {
        // Copying the property into a local lets the null check and the call use the same
        // reference, because Kotlin cannot smart-cast a mutable property. This method itself is
        // not synchronized.
        val registry = registry
        if (registry != null) {
            registry.notifyCallbacks(this, fieldId, null)
        }
    }


    /**
     * The new instance has no registry, so none of these assignments notify anyone, and callbacks
     * registered on the original are not carried over. Values are shared by reference, not
     * deep-copied.
     */
    fun copy(): MemberProfile {
        val v = MemberProfile()



        v.pid = pid
        v.ppid = ppid
        v.refPid = refPid
        v.refPpid = refPpid

        v.firstName = firstName
        v.lastName  = lastName
        v.fullName = fullName

        v.benefitName = benefitName
        v.currentStatus = currentStatus
        v.relationName = relationName

        v.birthDate = birthDate
        v.benefitSeqno = benefitSeqno
        v.subDeptName = subDeptName

        v.sexName = sexName
        // The sexName assignment above has already set this backing field from the same text, so
        // the guard normally finds the values equal and skips the assignment. The same holds for
        // benefit after flagBenefit.
        v.gender  = gender

        v.flagBenefit = flagBenefit
        v.benefit = benefit
        v.dueName = dueName
        v.processDate = processDate
        v.effectiveDate = effectiveDate
        v.processDateDisplay = processDateDisplay
        v.effectiveDateDisplay = effectiveDateDisplay

        v.causeName = causeName
        v.bankAcc = bankAcc
        v.mobilePhone = mobilePhone

        v.email = email
        v.welBenefitSeqno = welBenefitSeqno
        v.welNotBenefitSeqno = welNotBenefitSeqno
        v.rType = rType
        v.ownerFullName = ownerFullName


        v.tabRelationSeqno = tabRelationSeqno

        return v
    }

}
