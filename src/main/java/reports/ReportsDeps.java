package reports;

/**
 * Outside dependencies of the reports feature, which has no code in this program; the application
 * component stands for it.
 */
public interface ReportsDeps {
}
