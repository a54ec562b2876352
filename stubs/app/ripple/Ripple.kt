// Bridge: stands in for ripple.Ripple of the shrunk build (a project-looking name): the receiver
// object that the code hands to selection.ClickableDefaults.rippleIndication, which is the
// placeholder's shimmer highlight (com.google.accompanist.placeholder stand-in).
package ripple

object Ripple
