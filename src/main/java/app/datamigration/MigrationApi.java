/*
 * Names the package, service class and intent action that DataMigrationClient binds to.
 */
package app.datamigration;

interface MigrationApi {
    String PROVIDER_PAKCAGE_NAME = "com.heytap.datamigration";
    String PROVIDER_SERVICE_NAME = "com.heytap.datamigration.DataSharedService";
    String PROVIDER_SERVICE_ACTION = "com.heytap.datamigration.ACTION_SHARED";
}
