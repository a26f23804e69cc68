// Shape-only stand-in for Firebase datatransport's SynchronizationGuard under its minified name y6.c_2.
package y6

interface c_2
