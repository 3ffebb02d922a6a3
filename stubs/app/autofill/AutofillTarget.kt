// Stand-in for Compose's Autofill interface under another name (app.autofill.AutofillTarget).
package app.autofill

interface AutofillTarget
