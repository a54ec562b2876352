package app.event

/**
 * A navigation event whose body is a map of named values, e.g. "target_intent_detail" for the
 * target the next screen opens. An empty body carries no target.
 */
class MapEvent(val content: Map<String, Any?>?)
