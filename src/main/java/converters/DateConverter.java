package converters;

/**
 * Room's converter for the dialog's Date. ChatDaoImpl holds one, but its adapters write the date
 * as epoch milliseconds themselves, so no member is needed.
 */
public final class DateConverter {
}
