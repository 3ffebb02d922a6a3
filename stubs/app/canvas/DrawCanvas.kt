// Stand-in for Compose's graphics Canvas interface under another name (app.canvas.DrawCanvas).
package app.canvas

interface DrawCanvas
