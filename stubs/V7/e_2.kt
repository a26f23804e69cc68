// Stand-in for a minified library interface (V7.e_2) that both app.profile.ProfileInstallerHelper and
// app.messaging.MultiActionHandler implement: shape only (the two share no member under it).
package V7

interface e_2
