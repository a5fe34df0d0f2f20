/*
 * Gson maps the JSON keys path, type and text onto these nullable fields. Any key that is missing
 * from the JSON stays null.
 */
package app.model.file

import com.google.gson.annotations.SerializedName

/**
 * A file attached to a news item: its path under the image bucket, its type ("PNG", "JPG",
 * "PDF") and the text shown for it.
 */
class TextItemModel {

    @SerializedName("path")
    var path: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("text")
    var text: String? = null
}
