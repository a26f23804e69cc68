// Stand-ins for the Play services SafeParcelables that app.parcel.creators.ParcelableCreatorSet builds
// (renamed): their fields, in the order the creator reads them.
package app.parcel.creators

import G6.a_2
import J6.s_2
import J6.t_2
import android.content.Intent

class IntentWrapper(@JvmField val pid: Int, @JvmField val uid: Int, @JvmField val intent: Intent?)

class CashierSerializer(@JvmField val name: String?, @JvmField val payload: ArrayList<String>?)

class Cashier(@JvmField val pid: Int, @JvmField val signRequest: s_2?)

class TableState(@JvmField val pid: Int, @JvmField val descriptor: a_2?, @JvmField val declaration: t_2?)
