// Stand-in for ZXing's WriterException (served) under the renamed name, for app.support.Coordinator.
package core

typealias MenuRepository = com.google.zxing.WriterException
