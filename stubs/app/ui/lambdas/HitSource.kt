// Stand-in for Compose's NodeCoordinator.HitTestSource under another name (app.ui.lambdas.HitSource).
package app.ui.lambdas

interface HitSource
