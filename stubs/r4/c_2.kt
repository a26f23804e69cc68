// Stand-in for the AWS SDK's RetryMode under its minified name r4.c_2.
package r4

enum class c_2 { LEGACY, STANDARD, ADAPTIVE }
