// Stand-in for the builder of the modelled error with a reason code (model.ErrorWithReason).
package errors

class ErrorBuilder {
    var message: String? = null
    var reasonCode: String? = null
}
