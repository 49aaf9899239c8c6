/*
 * Builds a BookingConfirmationRepoImpl over a new BookingDataSourceImpl on each invoke.
 */
package unnamed

internal object RepositoryFactory : () -> BookingConfirmationRepoImpl {
    override fun invoke() = BookingConfirmationRepoImpl(BookingDataSourceImpl())
}
