// Stand-in for the app-events SDK's model-settings parser object; u0_2 uses it only as a key for
// CrashGuard.
package ml

object ModelParser
