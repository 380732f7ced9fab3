/*
 * Declares an account service that adds no members of its own to ContextAgent.
 */
package app.account

import analytics.dispatch.ContextAgent

interface AccountService : ContextAgent
