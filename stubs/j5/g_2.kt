// Stand-in for javax.inject.Provider under its minified name j5.g_2: the renamed
// providers.ValueProvider stand-in for the same interface, under this name.
package j5

interface g_2 : providers.ValueProvider
