/*
 * Holds a person's contact and address details, mapped from JSON by Gson and bound to views as an
 * Observable. Each property setter writes and notifies only when the value differs, passing its
 * generated binding id to notifyChange. The registry is created by the first
 * addOnPropertyChangedCallback and is null until then. flagPerson and personStatus mirror each
 * other: setting either updates the other. copy() builds a new instance through the setters, which
 * also fills personStatus from flagPerson. Gson sets fields by reflection without running these
 * setters, so a freshly parsed object fires nothing and derives nothing.
 */
package app.model

import address.AreaAddress
import address.DistrictAddress
import address.ProvinceAddress
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName
import th.go.elreno.iHealthCare.BR
import th.go.elreno.iHealthCare.util.myEnum.PersonStatus

class PersonProfile : Observable {

    @SerializedName("mobile")
    var mobile: String? = null
        set(value) {
            // The same compare, assign, notify pattern repeats for every property below; only the
            // binding id differs.
            if (field != value) {
                field = value
                notifyChange(BR.mobile)
            }
        }


    @SerializedName("email")
    var email: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.email)
            }
        }

    /**
     * Transient, so Gson leaves the listener registry out of both serialized output and parsing.
     */
    @Transient
    private var callbacks: PropertyChangeRegistry? = null


    @SerializedName("tabProvinceBean")
    var province: ProvinceAddress? = null
        set(value) {
            // The address beans are compared with their own equals, so an equal bean does not
            // trigger a refresh.
            if (field != value) {
                field = value
                notifyChange(BR.province)
            }
        }

    @SerializedName("tabAreaBean")
    var area: AreaAddress? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.area)
            }
        }

    @SerializedName("tabDistBean")
    var district: DistrictAddress? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.district)
            }
        }


    /**
     * The raw flag sent by the server; its setter keeps personStatus in step.
     */
    @SerializedName("flagPerson")
    var flagPerson: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.flagPerson)

                // A null flag yields a null status; otherwise PersonStatus.fromValue maps it, and
                // personStatus is then notified even if the mapping gave the same status.
                personStatus = value?.let { PersonStatus.fromValue(it) }
                notifyChange(BR.personStatus)
            }
        }

    /**
     * Has no SerializedName, so Gson maps it under its own name; it normally comes from
     * flagPerson.
     */
    var personStatus: PersonStatus? = null
        set(value) {

            if (field != value) {
                // The field is written before flagPerson is set below, so when the flagPerson
                // setter assigns personStatus back, that call meets an equal value and stops, as
                // long as fromValue returns the same status for the flag.
                field = value
                notifyChange(BR.personStatus)

                // A null status clears the flag to null.
                this.flagPerson = value?.value
                notifyChange(BR.flagPerson)
            }
        }


    @SerializedName("userlogId")
    var userlogId: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.userlogId)
            }
        }


    @SerializedName("pid")
    var pid: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.pid)
            }
        }


    @SerializedName("fullName")
    var fullName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.fullName)
            }
        }


    @SerializedName("hno")
    var hno: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.hno)
            }
        }


    @SerializedName("mvillage")
    var mvillage: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.mvillage)
            }
        }


    @SerializedName("building")
    var building: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.building)
            }
        }


    @SerializedName("rno")
    var rno: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.rno)
            }
        }


    @SerializedName("soi")
    var soi: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.soi)
            }
        }


    @SerializedName("road")
    var road: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.road)
            }
        }


    @SerializedName("provinceId")
    var provinceId: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.provinceId)
            }
        }


    @SerializedName("provinceName")
    var provinceName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.provinceName)
            }
        }


    @SerializedName("areaId")
    var areaId: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.areaId)
            }
        }


    @SerializedName("areaName")
    var areaName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.areaName)
            }
        }


    @SerializedName("distId")
    var distId: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.distId)
            }
        }


    @SerializedName("distName")
    var distName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.distName)
            }
        }


    @SerializedName("zipCode")
    var zipCode: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.zipCode)
            }
        }

    @SerializedName("tel")
    var tel: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.tel)
            }
        }


    // fieldId is the generated data-binding id of the changed property
    private fun notifyChange(fieldId: Int) {
        // With no registered listener the change is simply not reported.
        if (this.callbacks != null) {
            this.callbacks!!.notifyCallbacks(this, fieldId, null)
        }
    }

    /**
     * Synchronized so that concurrent first adds do not each create a separate registry.
     */
    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (this.callbacks == null) {
            this.callbacks = PropertyChangeRegistry()
        }
        this.callbacks!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (this.callbacks != null) {
            this.callbacks!!.remove(callback)
        }
    }

    /**
     * Returns a new profile with all the stored values copied, but without any of this object's
     * listeners. Because the new object has no registry yet, the setter calls below notify no one.
     * personStatus is not assigned directly here; it is derived when flagPerson is set.
     */
    fun copy(): PersonProfile {
        val p = PersonProfile()

        p.building = this.building
        p.email = this.email
        // Going through the setter also fills p.personStatus from the flag.
        p.flagPerson = this.flagPerson
        p.fullName = this.fullName
        p.hno = this.hno
        p.mobile = this.mobile
        p.mvillage = this.mvillage
        p.pid = this.pid
        p.rno = this.rno
        p.road = this.road
        p.soi = this.soi
        p.provinceId = this.provinceId
        p.provinceName = this.provinceName
        p.areaId = this.areaId
        p.areaName = this.areaName
        p.distId = this.distId
        p.distName = this.distName
        p.tel = this.tel
        p.userlogId = this.userlogId
        p.zipCode = this.zipCode

        // Each non-null address bean is replaced by the result of its own copy(), so p does not
        // hold the same bean instances as this; a null bean stays null.
        p.area = this.area?.copy()
        p.province = this.province?.copy()
        p.district = this.district?.copy()

        return p
    }
}
