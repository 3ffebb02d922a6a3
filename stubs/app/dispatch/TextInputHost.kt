// Stand-in for Compose's text-input host view (AndroidComposeView's text input service) that AppContextCallback kind 0 opens an input connection on.
package app.dispatch

class TextInputHost(val view: android.view.View)
