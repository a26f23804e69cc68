// Stand-in for the minified y.p_2: CameraX's FlashAvailabilityBufferUnderflowQuirk, the quirk of
// devices that throw while the flash availability is read.
package y

class p_2
