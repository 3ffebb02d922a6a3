// Stand-in for Compose's graphics layer under another name (app.canvas.CanvasLayer); the restorer that takes
// one reads only its class.
package app.canvas

interface CanvasLayer
