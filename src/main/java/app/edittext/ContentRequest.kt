package app.edittext

import java.util.concurrent.atomic.AtomicLong

private val requestIds = AtomicLong()

/**
 * One HTML content handed to the description editor. Each request gets a new id, so the editor
 * loads it again even when the same HTML is sent twice.
 */
data class ContentRequest(val html: String, val id: Long = requestIds.incrementAndGet())

/** The editor screen reads the latest content request as its state. */
typealias DescriptionState = ContentRequest
