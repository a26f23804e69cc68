// Stand-in for material3's ModalBottomSheetProperties under its minified name n0.N2_2 (a typealias,
// so the real properties pass where compiled code names N2_2).
package n0

typealias N2_2 = androidx.compose.material3.ModalBottomSheetProperties
