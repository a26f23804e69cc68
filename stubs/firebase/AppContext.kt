// Stand-in for Firebase's application Context component key (renamed): shape only.
package firebase

class AppContext
