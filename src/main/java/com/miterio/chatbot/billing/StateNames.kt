package com.miterio.chatbot.billing

// Other names the billing code uses for its state types.

/** The product details request state: Idle, or Loading while a request is in flight. */
typealias ProductDetailsState = BillingState

/** The verification connection state (Unknown, Connecting, Connected). */
typealias SubscriptionStatus = ConnectionState

/** The verification connection state as PremiumViewModel reads it. */
typealias SubscriptionState = ConnectionState
