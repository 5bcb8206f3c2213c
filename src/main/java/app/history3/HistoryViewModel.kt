package app.history3

/**
 * The history screen's view model under the name its jobs use.
 */
typealias HistoryViewModel = helpers.HistoryBindingHelper
