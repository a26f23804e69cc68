// Stand-in for androidx.credentials' GetCredentialException under its minified name U1.c_2.
package U1

typealias c_2 = androidx.credentials.exceptions.GetCredentialException
