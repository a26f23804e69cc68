// Stand-ins for androidx.credentials under their minified names: T1.c_2 = GetCredentialResponse,
// T1.l_2 = CredentialManagerCallback (onResult(result), e = onError(e)).
package T1

typealias c_2 = androidx.credentials.GetCredentialResponse

interface l_2<R, E : Throwable> {
    fun onResult(result: R)

    fun e(e: E)
}
