// Stand-in: the social SDK's app event under the name DispatchRunnable uses; the same class as
// events.AppEvent.
package appevents

typealias AppEvent = events.AppEvent
