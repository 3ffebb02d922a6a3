// Stand-in for Compose's AutofillTree under another name (app.autofill.AutofillCallback).
package app.autofill

interface AutofillCallback
