package vc.com.guru.app.usecase.register.pendency

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.form.DocumentType

/**
 * Pendency
 *
 * Describes the user's onboarding state.
 *
 * @property progress onboarding progress
 * @property title title to be presented to the user
 * @property body body text to be presented to the user
 * @property image image to be presented to the user
 * @property button call-to-action button title to be presented to the user
 * @property deepLink deeplink path
 * @property type status of the onboarding process
 *
 */
@Keep
data class Pendency(
    val progress: Int?,
    val title: String,
    val body: String,
    val image: String?,
    val button: String?,
    val deepLink: String?,
    val type: PendingStatus,
    val pendingCustomerActions: List<DocumentType>?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone
     * corrupts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        PendingStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) {
            // The size is only present after the non-null flag of 1, so it is read only inside
            // this branch.
            val size = parcel.readInt()
            ArrayList<DocumentType>(size).apply {
                repeat(size) { add(DocumentType.valueOf(parcel.readString()!!)) }
            }
        } else null
    )

    override fun describeContents() = 0

    /**
     * Nullable Int and list get a 0/1 presence flag first, since Parcel has no null marker for
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progress)
        }
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(image)
        parcel.writeString(button)
        parcel.writeString(deepLink)
        // Stored by enum name, so renaming a constant breaks reading parcels written before the
        // rename.
        parcel.writeString(type.name)
        if (pendingCustomerActions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pendingCustomerActions.size)
            pendingCustomerActions.forEach { documentType -> parcel.writeString(documentType.name) }
        }
    }

    companion object CREATOR : Parcelable.Creator<Pendency> {
        override fun createFromParcel(parcel: Parcel) = Pendency(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Pendency>(size)
    }
}
