package core.text

/** The action values of the notification centre's campaign events, one type each. */
class CampaignEventType : ValueHolder("campaign")

class CanvasEventType : ValueHolder("canvas")

class CustomEventType : ValueHolder("custom")

class EmptyEventType : ValueHolder("empty")
