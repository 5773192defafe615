/*
 * Builds the runtime permission lists by Build.VERSION.SDK_INT. There is a base set of phone-state
 * and location permissions plus either Bluetooth or legacy storage permissions, a Bluetooth-only
 * list, and a storage list.
 */
package app.feature

import android.os.Build
import androidx.annotation.RequiresApi

object PermissionList {

    fun basePermissions():MutableList<String>{
      return  mutableListOf(


          android.Manifest.permission.READ_PHONE_STATE,
          android.Manifest.permission.ACCESS_FINE_LOCATION,
          android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .apply {
                    // SDK_INT > 30 means API 31 or later, where the Bluetooth scan, advertise and
                    // connect runtime permissions exist; older versions get external storage read
                    // and write instead.
                    if (Build.VERSION.SDK_INT > 30) {

                        add( android.Manifest.permission.BLUETOOTH_SCAN)

                        add(android.Manifest.permission.BLUETOOTH_ADVERTISE)

                        add( android.Manifest.permission.BLUETOOTH_CONNECT)
                    } else {
                        add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        add( android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                }
    }


    /**
     * Marked for API 31 because these permission constants exist only from that level.
     */
    @RequiresApi(31)
    fun bluetoothPermissions():List<String>{
        return listOf( android.Manifest.permission.BLUETOOTH_SCAN,
            android.Manifest.permission.BLUETOOTH_ADVERTISE,
            android.Manifest.permission.BLUETOOTH_CONNECT)
    }

    fun storagePermissions():List<String>{
        // API 33 and later ask for READ_MEDIA_IMAGES; earlier versions get the external storage
        // pair.
        return  if (Build.VERSION.SDK_INT > 32) {
            listOf(
            android.Manifest.permission.READ_MEDIA_IMAGES)
        }  else{
            listOf( android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    }



}
