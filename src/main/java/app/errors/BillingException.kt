package app.errors

typealias BillingException = app.billing.BillingConnectionException
