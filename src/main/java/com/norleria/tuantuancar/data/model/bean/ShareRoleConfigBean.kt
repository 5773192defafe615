/*
 * Holds a titled list of sections, each with a subtitle and description lines, and writes the
 * whole tree into a Parcel by hand. The outer writeToParcel writes a count, then each RoleContent
 * through its own writeToParcel, then the title. CREATOR reads them back in that exact order and
 * hands each entry to RoleContent.CREATOR.
 */
package com.norleria.tuantuancar.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareRoleConfigBean(var contents: List<RoleContent>, var title: String) : Parcelable {
    data class RoleContent(var description: List<String>, var sub_title: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(description)
            parcel.writeString(sub_title)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RoleContent> {
                override fun createFromParcel(source: Parcel): RoleContent {
                    // createStringArrayList returns null only when a null list was written;
                    // writeToParcel always writes a non-null description, so the assertion holds.
                    val des = source.createStringArrayList()!!
                    return RoleContent(
                        des,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RoleContent?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many RoleContent records follow; an empty
        // list writes just 0, and the title comes right after.
        parcel.writeInt(contents.size)
        contents.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareRoleConfigBean> {
            override fun createFromParcel(source: Parcel): ShareRoleConfigBean {
                val size = source.readInt()
                // repeat(size) reads exactly as many entries as were written, so a count of 0
                // gives an empty list and the title is read next.
                val list = ArrayList<RoleContent>(size)
                repeat(size) {
                    list.add(RoleContent.CREATOR.createFromParcel(source))
                }
                return ShareRoleConfigBean(list, source.readString()!!)
            }

            override fun newArray(size: Int): Array<ShareRoleConfigBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
